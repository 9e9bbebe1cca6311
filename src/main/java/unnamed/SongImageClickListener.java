/*
 * Opens MyCreation from SpeedEditor with CLEAR_TOP set on the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.SpeedEditor;

/**
 * The song icon opens MyCreation.
 */
public class SongImageClickListener implements View.OnClickListener {
    public final SpeedEditor editor;

    public SongImageClickListener(SpeedEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // With CLEAR_TOP, if a MyCreation is already in the task, the activities above it are
        // closed instead of a new screen being stacked over them.
        editor.startActivity(new Intent(editor, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
