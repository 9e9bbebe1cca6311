/*
 * Cancel button of MergeAudio's naming dialog: a click only dismisses the AlertDialog passed in,
 * so this click starts no merge.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.MergeAudio;

/**
 * Closes the name dialog without saving.
 */
public class MergeCancelClickListener implements View.OnClickListener {
    public final MergeAudio activity;
    public final AlertDialog dialog;

    public MergeCancelClickListener(MergeAudio activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
