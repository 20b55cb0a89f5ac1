/*
 * Handles a tap on an image row's share icon: a file already saved under the row's name is shared
 * at once, otherwise the fragment downloads the label in mode 1, where the download icon passes 0
 * and WhatsApp passes 2.
 */
package app.downloads;

import android.view.View;

import app.model.ResultEntry;

import com.obremex.quotesandstatus.sayari.R;

public class ImageShareClickListener implements View.OnClickListener {

    public final ImagesFragment.ImageAdapter adapter;
    public final ResultEntry item;

    @Override
    public void onClick(View v) {
        // The fragment's download button is the last bound row's; point it at this row's icon.
        adapter.fragment.downloadButton = ((View) v.getParent()).findViewById(R.id.img_download);

        // The name shared is the same underscored name checked for existence, so both lookups
        // agree.
        if (adapter.fragment.checkFileExists(adapter.fragment.fileNameFromUrl(item.label).replace(" ", "_")))
            adapter.fragment.shareImage(adapter.fragment.fileNameFromUrl(item.label)
                    .replace(" ", "_"));
        else
            adapter.fragment.downloadImage(1, item.label);

    }

    public ImageShareClickListener(ImagesFragment.ImageAdapter adapter, ResultEntry item) {
        this.adapter = adapter;
        this.item = item;
    }
}
