/*
 * Cancel button of MixAudio's naming dialog: a click only dismisses the AlertDialog it was given,
 * so no mix command runs from it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.MixAudio;

/**
 * Closes the name dialog without saving.
 */
public class MixCancelClickListener implements View.OnClickListener {
    public final MixAudio activity;
    public final AlertDialog dialog;

    public MixCancelClickListener(MixAudio activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
