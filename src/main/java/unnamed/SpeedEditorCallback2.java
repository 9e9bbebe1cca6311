package unnamed;

import com.ixneno.music.editor.activity.SpeedEditor;

public class SpeedEditorCallback2 extends ActionCallbacks {
  /**
   * The editor is not kept; start, end and cancel all do nothing.
   */
  public SpeedEditorCallback2(SpeedEditor editor) {
  }

  @Override
  public void onActionStart() {

  }

  @Override
  public void onActionEnd() {

  }

  @Override
  public void onActionCancel() {

  }
}
