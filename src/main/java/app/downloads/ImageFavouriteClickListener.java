/*
 * Toggles an image row's favourite state when its heart icon is tapped: the fragment's store
 * decides the direction, then the bound row's icon is swapped to match.
 */
package app.downloads;

import android.view.View;

import app.model.ResultEntry;

import com.obremex.quotesandstatus.sayari.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImageFavouriteClickListener implements View.OnClickListener {

    public final ImagesFragment.ImageAdapter adapter;
    public final ResultEntry item;
    /**
     * The holder bound with this row; its img_fav view is the one redrawn, whichever view was
     * tapped.
     */
    public final BaseViewHolder viewHolder;

    public ImageFavouriteClickListener(ImagesFragment.ImageAdapter adapter, ResultEntry item, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    /**
     * The store is read on every tap rather than the icon, so an icon out of step with the store
     * is put right by the next tap's redraw.
     */
    @Override
    public void onClick(View v) {

        // The store and the icon change together, so the filled icon shows exactly when
        // isFavourite is true for the label.
        if (!ImagesFragment.isFavourite(adapter.fragment, item.label)) {

            adapter.fragment.addFavourite(item.label);
            viewHolder.setImageResource(R.id.img_fav, R.drawable.ic_favorite);

        } else {

            ImagesFragment.removeFavourite(adapter.fragment, item.label);
            viewHolder.setImageResource(R.id.img_fav, R.drawable.ic_favorite_border);
        }
    }
}
