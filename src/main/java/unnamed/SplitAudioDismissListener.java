package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.SplitAudio;

/**
 * Closing the player dialog stops and releases the preview player.
 */
public class SplitAudioDismissListener implements DialogInterface.OnDismissListener {
    public final SplitAudio splitAudio;

    public SplitAudioDismissListener(SplitAudio splitAudio) {
        this.splitAudio = splitAudio;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the dialog is closed, so playback is stopped on every exit.
        splitAudio.stopPlayback();
    }
}
