/*
 * Asks for confirmation before removing one downloaded file: a tap opens a dialog whose Yes button
 * hands off to DeleteConfirmListener, which does the deletion.
 */
package app.downloads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final File file;
    public final DownloadsFragment.DownloadsAdapter adapter;

    public DeleteClickListener(DownloadsFragment.DownloadsAdapter adapter, File file) {
        this.adapter = adapter;

        this.file = file;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.fragment.getActivity());
        dialog.setMessage("Are you sure to delete this file");
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
        dialog.setPositiveButton("Yes", confirmListener);
        // No has no listener, so choosing it only closes the dialog and keeps the file.
        dialog.setNegativeButton("No", null);
        dialog.create().show();
    }
}
