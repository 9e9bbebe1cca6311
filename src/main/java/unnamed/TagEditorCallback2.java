/*
 * Binary-load callback for the tag editor whose start, failure and finish hooks do nothing; the
 * constructor keeps no reference.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.ixneno.music.editor.activity.TagEditor;

public class TagEditorCallback2 extends LoadBinaryResponseHandler {
  public TagEditorCallback2(TagEditor tagEditor) {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void onFinish() {
  }
}
