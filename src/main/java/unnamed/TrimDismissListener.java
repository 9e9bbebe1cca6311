/*
 * Releases the Trim screen's media player when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.Trim;

public class TrimDismissListener implements DialogInterface.OnDismissListener {

    public final Trim trim;

    public TrimDismissListener(Trim trim) {
        this.trim = trim;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Because of the null check, releasePlayer runs only while Trim still holds a player.
        if (trim.mediaPlayer != null) {
            trim.releasePlayer();
        }
    }
}
