package unnamed;

import com.ixneno.music.editor.activity.TagEditor;

/**
 * Every action callback is ignored, and the TagEditor argument is not stored.
 */
public class TagEditorCallback2 extends ActionCallbacks {
  public TagEditorCallback2(TagEditor tagEditor) {
  }

  @Override
  public void onActionStarted() {
  }

  @Override
  public void onActionCancelled() {
  }

  @Override
  public void onActionFinished() {
  }
}
