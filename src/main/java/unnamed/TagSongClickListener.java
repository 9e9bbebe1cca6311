/*
 * Opens MyCreation from TagEditor with CLEAR_TOP set on the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.TagEditor;

/**
 * The song icon opens My Creation.
 */
public class TagSongClickListener implements View.OnClickListener {
    public final TagEditor tagEditor;

    public TagSongClickListener(TagEditor tagEditor) {
        this.tagEditor = tagEditor;
    }

    @Override
    public void onClick(View view) {
        // With CLEAR_TOP, if a MyCreation is already in the task, the activities above it are
        // closed instead of another screen being stacked over them.
        tagEditor.startActivity(new Intent(tagEditor, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
