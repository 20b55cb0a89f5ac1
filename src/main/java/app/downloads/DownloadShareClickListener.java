/*
 * Shares one downloaded image through DownloadsFragment.shareImage. The entry's file name is
 * passed with spaces turned into underscores, so "my pic.jpg" is looked up as "my_pic.jpg".
 */
package app.downloads;

import android.view.View;

import app.model.ResultEntry;

public class DownloadShareClickListener implements View.OnClickListener {
    public final DownloadsFragment.DownloadsAdapter adapter;
    public final ResultEntry item;

    public DownloadShareClickListener(DownloadsFragment.DownloadsAdapter adapter, ResultEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DownloadsFragment.shareImageOf(adapter.fragment, DownloadsFragment.fileNameOf(item.label).replace(" ", "_"));
    }
}
