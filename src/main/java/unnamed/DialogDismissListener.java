package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.AudioConverter;

/**
 * Closing the converter's player dialog, however it is closed, stops and frees the preview player.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AudioConverter converter;

    public DialogDismissListener(AudioConverter converter) {
        this.converter = converter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Back key, outside tap and dismiss calls all end here, so the player is freed however the
        // dialog closes.
        converter.releasePlayer();
    }
}
