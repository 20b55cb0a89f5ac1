package app.downloads;

import android.view.View;

import app.model.ResultEntry;
import com.obremex.quotesandstatus.sayari.R;

public class ItemSecondaryClickListener implements View.OnClickListener {

    public final ImagesFragment.ImageAdapter holder;
    public final ResultEntry item;

    @Override
    public void onClick(View v) {
        // The fragment's download button is the last bound row's; point it at this row's icon.
        holder.fragment.downloadButton = ((View) v.getParent()).findViewById(R.id.img_download);

        // An existing file is shared to WhatsApp at once. Otherwise the image is downloaded with
        // action 2, the value DownloadStatusListener maps to WhatsApp sharing.
        if (holder.fragment.checkFileExists(holder.fragment.fileNameFromUrl(item.label).replace(" ", "_")))
            holder.fragment.shareOnWhatsapp(holder.fragment.fileNameFromUrl(item.label)
                    .replace(" ", "_"));
        else
            holder.fragment.downloadImage(2, item.label);
    }

    public ItemSecondaryClickListener(ImagesFragment.ImageAdapter holder, ResultEntry item) {
        this.holder = holder;
        this.item = item;
    }
}
