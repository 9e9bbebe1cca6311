/*
 * Click listener that passes a tap to the TagEditor's onBackPressed, so the view acts like the
 * system back action.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.TagEditor;

public class TagBackListener implements View.OnClickListener {
    public final TagEditor editor;

    public TagBackListener(TagEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.onBackPressed();
    }
}
