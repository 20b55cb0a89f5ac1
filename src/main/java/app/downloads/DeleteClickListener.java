package app.downloads;

import android.view.View;

import androidx.appcompat.app.AlertController;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final File file;
    public final DownloadsFragment.DownloadsAdapter adapter;

    public DeleteClickListener(DownloadsFragment.DownloadsAdapter adapter, File file) {
        this.adapter = adapter;

        this.file = file;
    }

    /**
     * Nothing is deleted here. The dialog pairs the "Yes" label with DeleteConfirmListener and the
     * "No" label with a null listener, so deletion happens only through that listener.
     */
    @Override
    public void onClick(View view) {
        b.b.a.l.a_2 dialog = new b.b.a.l.a_2(adapter.fragment.c());
        dialog.a.h = "Are you sure to delete this file";
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
        AlertController.a_2 params = dialog.a;
        params.i = "Yes";
        params.k = confirmListener;
        params.l = "No";
        params.n = null;
        dialog.a().show();
    }
}
