package app.downloads;

import android.view.View;
import android.widget.ImageView;

import app.model.ResultEntry;

public class ItemPageClickListener implements View.OnClickListener {

    public final ImagesFragment.ImageAdapter holder;
    public final ResultEntry item;

    @Override
    public void onClick(View v) {
        // The fragment's download button is the last bound row's; point it at this row's icon.
        holder.fragment.downloadButton = (ImageView) v;

        // If the image is already on disk, only the download button is hidden. Otherwise
        // downloadImage is called with action 0, which is neither share action.
        if (holder.fragment.checkFileExists(holder.fragment.fileNameFromUrl(item.label).replace(" ", "_")))
            holder.fragment.getDownloadButton().setVisibility(View.GONE);
        else
            holder.fragment.downloadImage(0, item.label);
    }

    public ItemPageClickListener(ImagesFragment.ImageAdapter holder, ResultEntry item) {
        this.holder = holder;
        this.item = item;
    }
}
