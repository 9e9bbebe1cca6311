/*
 * Releases a CompressAudio screen's media player when a dialog is dismissed, and skips the call if
 * no player is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.CompressAudio;

public class CompressAudioDismissListener implements DialogInterface.OnDismissListener {

    public final CompressAudio object;

    public CompressAudioDismissListener(CompressAudio value) {
        object = value;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (object.mediaPlayer != null) {
            object.releasePlayer();
        }
    }
}
