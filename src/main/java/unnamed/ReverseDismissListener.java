/*
 * Attached to the ReverseAudio preview dialog; when the dialog is dismissed, it asks the activity
 * to release its player.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.ReverseAudio;

/**
 * Closing the preview dialog releases the player.
 */
public class ReverseDismissListener implements DialogInterface.OnDismissListener {
    public final ReverseAudio activity;

    public ReverseDismissListener(ReverseAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A cancel also ends in a dismiss, so this runs however the dialog is closed.
        activity.releasePlayer();
    }
}
