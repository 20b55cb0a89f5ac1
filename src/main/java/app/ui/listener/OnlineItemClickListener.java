/*
 * Click handler for one category row. It opens MainActivity in online mode for that category,
 * using the adapter's activity as the context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.model.CategoryItem;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

/** Opens MainActivity in online mode for a selected category. */
public class OnlineItemClickListener implements View.OnClickListener {
    public final CategoryActivity.CategoryAdapter owner;
    public final CategoryItem item;

    public OnlineItemClickListener(CategoryActivity.CategoryAdapter owner, CategoryItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick(View v) {
        Intent intent = new Intent(owner.activity, MainActivity.class);
        // Sends the category's id and catName as the "id" and "title" extras. Null values go
        // through unchanged.
        intent.putExtra("id", item.id);
        intent.putExtra("title", item.catName);
        intent.putExtra("type", "online");
        // Passes the intent to showAdThenStart instead of calling startActivity directly.
        owner.activity.showAdThenStart(intent);
    }
}
