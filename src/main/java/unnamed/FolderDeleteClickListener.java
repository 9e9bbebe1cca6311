package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

/**
 * Asks to confirm the delete of the row's file, then closes the options dialog.
 */
public class FolderDeleteClickListener implements View.OnClickListener {
    public final Music_FolderWiseFile activity;
    public final int position;
    public final AlertDialog dialog;

    public FolderDeleteClickListener(Music_FolderWiseFile activity, int position, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // null is passed as the second argument. The options dialog closes right after the
        // confirmation opens.
        activity.showDeleteDialog(position, null);
        dialog.dismiss();
    }
}
