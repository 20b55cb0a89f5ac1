/*
 * Sends an image row's file name, with spaces replaced by underscores, as text through
 * DownloadsFragment.shareText. That method appends the store link and targets one package; the
 * image itself is not attached.
 */
package app.downloads;

import android.view.View;

import app.model.ResultEntry;

public class ShareWhatsAppListener implements View.OnClickListener {
    public final DownloadsFragment.DownloadsAdapter adapter;
    public final ResultEntry item;

    public ShareWhatsAppListener(DownloadsFragment.DownloadsAdapter adapter, ResultEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DownloadsFragment.shareTextOf(adapter.fragment, DownloadsFragment.fileNameOf(item.label).replace(" ", "_"));
    }
}
