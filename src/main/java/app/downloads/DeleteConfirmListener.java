/*
 * Runs when Yes is pressed and deletes the file held by the originating DeleteClickListener.
 */
package app.downloads;

import android.content.DialogInterface;
import android.widget.Toast;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener clickListener;

    public DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // If the file is already gone, nothing happens. Otherwise the folder is rescanned after
        // deleting, so the row disappears.
        if (clickListener.file.exists()) {
            clickListener.file.delete();

            clickListener.adapter.fragment.loadFiles();
            Toast.makeText(clickListener.adapter.fragment.getActivity(), "Deleting", Toast.LENGTH_SHORT).show();
        }
    }
}
