/*
 * Handles a tap on a quote row's favourite icon by toggling it. It asks the fragment whether the
 * row's label is already stored as a favourite, then either stores it or deletes it. It then sets
 * the icon to match, so the icon and the stored favourites stay in step without a rebind.
 */
package app.downloads;

import android.view.View;

import app.model.ResultEntry;

import com.obremex.quotesandstatus.sayari.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class FavouriteClickListener implements View.OnClickListener {
    public final QuotesFragment.QuoteAdapter adapter;
    public final ResultEntry data;
    /**
     * The row's holder, kept so the icon can be redrawn in place when the favourite state flips.
     */
    public final BaseViewHolder viewHolder;

    public FavouriteClickListener(QuotesFragment.QuoteAdapter adapter, ResultEntry data, BaseViewHolder holder) {
        this.adapter=adapter;
        this.data=data;
        this.viewHolder=holder;
    }

    @Override
    public void onClick(View v) {
        // The raw label is stored and compared here, not the unescaped text the row shows, which
        // matches how binding checks the state.
        if (!QuotesFragment.isFavourite(adapter.fragment,data.label)) {
            adapter.fragment.addFavourite(data.label);

            viewHolder.setImageResource(R.id.img_fav, R.drawable.ic_favorite);
        } else {
            QuotesFragment.removeFavourite(adapter.fragment,data.label);

            viewHolder.setImageResource(R.id.img_fav, R.drawable.ic_favorite_border);
        }
    }
}
