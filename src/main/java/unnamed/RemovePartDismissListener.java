/*
 * When a RemovePart dialog is dismissed, releases that screen's player through releasePlayer.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.RemovePart;

public class RemovePartDismissListener implements DialogInterface.OnDismissListener {
    public final RemovePart part;

    public RemovePartDismissListener(RemovePart removePart) {
        this.part = removePart;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // releasePlayer is called only when part.player is set, so a dismiss with no player does
        // nothing.
        if (part.player != null) {
            part.releasePlayer();
        }
    }
}
