package app.downloads;

import android.view.View;

import app.model.ResultEntry;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obremex.quotesandstatus.sayari.R;

/**
 * Toggles the favourite state of the entry's label and swaps the img_fav icon to match.
 */
public class FavoriteClickListener implements View.OnClickListener {

    public final ImagesFragment.ImageAdapter holder;
    public final ResultEntry item;
    public final BaseViewHolder favoriteView;

    public FavoriteClickListener(ImagesFragment.ImageAdapter holder, ResultEntry item, BaseViewHolder favoriteView) {
        this.holder = holder;
        this.item = item;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onClick(View v) {

        // The store and the icon change together, so the filled icon shows exactly when
        // isFavourite is true for the label.
        if (!ImagesFragment.isFavourite(holder.fragment, item.label)) {

            holder.fragment.addFavourite(item.label);
            favoriteView.setImageResource(R.id.img_fav, R.drawable.ic_favorite);

        } else {

            ImagesFragment.removeFavourite(holder.fragment, item.label);
            favoriteView.setImageResource(R.id.img_fav, R.drawable.ic_favorite_border);
        }
    }
}
