/*
 * Click handler for one app in the exit screen's list. It opens that app's Play Store details page
 * through an ACTION_VIEW intent on a web URL.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.AppItem;

import com.obremex.quotesandstatus.sayari.Ui.Activity.ExitActivity;

/** Opens the Play Store listing for a listed app. */
public class OpenAppStoreListener implements View.OnClickListener {
    public final ExitActivity.AppAdapter owner;
    public final AppItem item;

    public OpenAppStoreListener(ExitActivity.AppAdapter owner, AppItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick(View v) {
        // The URL is the details prefix followed by packagename. For example, a packagename of x.y
        // gives ...details?id=x.y, and a null packagename gives ...id=null.
        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                app.util.CommonUtils.buildString("http://play.google.com/store/apps/details?id=")
                        .append(item.packagename).toString())));
    }
}
