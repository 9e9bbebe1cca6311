/*
 * Opens SelectAudio with "PassValue" set to "SpeedEditor". FLAG_ACTIVITY_CLEAR_TOP closes the
 * activities above an existing SelectAudio in the task, including this speed screen, so a second
 * picker is not stacked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.SpeedEditor;

/**
 * Opens SelectAudio in speed-editor mode to pick another song.
 */
public class AddSongClickListener3 implements View.OnClickListener {
    public final SpeedEditor editor;

    public AddSongClickListener3(SpeedEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(editor, SelectAudio.class);
        intent.putExtra("PassValue", "SpeedEditor");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        editor.startActivity(intent);
    }
}
