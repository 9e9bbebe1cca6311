/*
 * Releases SpeedEditor's media player through closeMediaPlayer when a dialog closes; the null
 * check skips that call when no player exists.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixneno.music.editor.activity.SpeedEditor;

public class SpeedEditorDismissListener implements DialogInterface.OnDismissListener {
    public final SpeedEditor speedEditor;

    public SpeedEditorDismissListener(SpeedEditor speedEditor) {
        this.speedEditor = speedEditor;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        SpeedEditor speedEditor = this.speedEditor;
        if (speedEditor.mediaPlayer != null) {
            speedEditor.closeMediaPlayer();
        }
    }
}
