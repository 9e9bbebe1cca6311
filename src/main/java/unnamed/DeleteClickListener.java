/*
 * Clears a newly picked cover image in the tag editor when the button is clicked.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.TagEditor;

public class DeleteClickListener implements View.OnClickListener {
    public final TagEditor tagEditor;

    public DeleteClickListener(TagEditor tagEditor) {
        this.tagEditor = tagEditor;
    }

    @Override
    public void onClick(View view) {
        // If no image was changed the click does nothing, so the existing cover stays shown.
        if (tagEditor.imageChanged) {
            tagEditor.coverImage.setImageDrawable(null);
            tagEditor.imageChanged = false;
            // The empty path together with the false flag marks that no new image is pending.
            tagEditor.pickedImagePath = "";
        }
    }
}
