/*
 * Only dismisses the split screen's name dialog. The SplitAudio passed in is not stored, and no
 * output names are set.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.SplitAudio;

/**
 * Closes the split screen's name dialog without saving.
 */
public class CancelSaveListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelSaveListener(SplitAudio splitAudio, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
