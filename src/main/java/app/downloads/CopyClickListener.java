package app.downloads;

import android.view.View;

import app.model.ResultEntry;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Copies the text the row shows (its label unescaped); binding attaches a new listener each time.
 */
public class CopyClickListener implements View.OnClickListener {
    public final QuotesFragment.QuoteAdapter adapter;
    public final ResultEntry quote;

    public CopyClickListener(QuotesFragment.QuoteAdapter adapter, ResultEntry data) {
        this.adapter=adapter;
        this.quote=data;
    }

    @Override
    public void onClick(View v) {
        QuotesFragment.copyText(adapter.fragment,StringEscapeUtils.unescapeJava(quote.label));
    }
}
