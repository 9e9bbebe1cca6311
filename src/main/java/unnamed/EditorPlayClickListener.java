package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.SpeedEditor;

/**
 * The play button of the preview dialog: pauses or resumes the player.
 */
public class EditorPlayClickListener implements View.OnClickListener {
    public final SpeedEditor editor;

    public EditorPlayClickListener(SpeedEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // One button both pauses and resumes; this listener keeps no state of its own.
        editor.playPause();
    }
}
