package app.downloads;

import android.view.View;

import app.model.ResultEntry;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Shares the text the row shows (its label unescaped) through the general share chooser.
 */
public class ShareClickListener implements View.OnClickListener {
    public final QuotesFragment.QuoteAdapter adapter;
    public final ResultEntry data;

    public ShareClickListener(QuotesFragment.QuoteAdapter adapter, ResultEntry data) {
        this.adapter = adapter;
        this.data=data;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.shareText(StringEscapeUtils.unescapeJava(data.label));
    }
}
