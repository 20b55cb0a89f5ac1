/*
 * Handles a tap on an image row's download icon by retargeting the fragment's shared download
 * button, then either hiding it or starting a mode-0 download of the row's label.
 */
package app.downloads;

import android.view.View;
import android.widget.ImageView;

import app.model.ResultEntry;

public class ImageDownloadClickListener implements View.OnClickListener {

    public final ImagesFragment.ImageAdapter adapter;
    public final ResultEntry item;

    @Override
    public void onClick(View v) {
        // The fragment's download button is the last bound row's; point it at this row's icon.
        adapter.fragment.downloadButton = (ImageView) v;

        // The file name is checked with spaces turned to underscores, so a name "my pic.jpg" is
        // looked up as "my_pic.jpg".
        if (adapter.fragment.checkFileExists(adapter.fragment.fileNameFromUrl(item.label).replace(" ", "_")))
            adapter.fragment.getDownloadButton().setVisibility(View.GONE);
        else
            adapter.fragment.downloadImage(0, item.label);
    }

    public ImageDownloadClickListener(ImagesFragment.ImageAdapter adapter, ResultEntry item) {
        this.adapter = adapter;
        this.item = item;
    }
}
