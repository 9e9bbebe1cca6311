/*
 * Opens the audio selection screen with a PassValue extra of IS_TAG_EDITOR marking the tag editor
 * as the caller; the clear-top flag removes screens above a running instance of that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.TagEditor;

public class TagAddSongListener implements View.OnClickListener {
    public final TagEditor editor;

    public TagAddSongListener(TagEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(editor, SelectAudio.class);
        intent.putExtra("PassValue", "IS_TAG_EDITOR");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        editor.startActivity(intent);
    }
}
