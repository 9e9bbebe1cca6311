/*
 * Stops the folder view's media playback whenever the attached dialog is dismissed, whatever
 * dismissed it.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

public class FolderWiseDismissListener implements DialogInterface.OnDismissListener {

    public final Music_FolderWiseFile folderWiseFile;

    public FolderWiseDismissListener(Music_FolderWiseFile folderWiseFile) {
        this.folderWiseFile = folderWiseFile;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // stopMedia is skipped when no player has been created, so dismissing an idle dialog has
        // no effect.
        if (folderWiseFile.mp != null) {
            folderWiseFile.stopMedia();
        }
    }
}
