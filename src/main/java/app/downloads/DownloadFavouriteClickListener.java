/*
 * Toggles the favourite state of one image row on tap. The file name is stored in or removed from
 * Realm through DownloadsFragment, and the heart icon is swapped to match.
 */
package app.downloads;

import android.view.View;
import android.widget.ImageView;

import app.model.ResultEntry;

import com.obremex.quotesandstatus.sayari.R;

public class DownloadFavouriteClickListener implements View.OnClickListener {
    public final DownloadsFragment.DownloadsAdapter adapter;
    public final ResultEntry item;

    public final ImageView favIcon;

    public DownloadFavouriteClickListener(DownloadsFragment.DownloadsAdapter adapter, ResultEntry item, ImageView favIcon) {
        this.adapter = adapter;
        this.item = item;
        this.favIcon = favIcon;
    }

    @Override
    public void onClick(View view) {
        // The state is read from Realm at tap time, not from the icon, so the toggle follows the
        // stored data.
        if (!DownloadsFragment.isFavourite(adapter.fragment, item.label)) {

            DownloadsFragment.addFavourite(adapter.fragment, item.label);
            favIcon.setImageResource(R.drawable.ic_favorite);

        } else {
            DownloadsFragment.removeFavourite(adapter.fragment, item.label);
            favIcon.setImageResource(R.drawable.ic_favorite_border);
        }
    }
}
