/*
 * Answers the FFmpeg binary load with empty start, finish and failure handlers. The editor passed
 * in is not kept.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;

import com.ixneno.music.editor.activity.SpeedEditor;

public class SpeedEditorCallback2 extends LoadBinaryResponseHandler {
  public SpeedEditorCallback2(SpeedEditor editor) {
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onFinish() {

  }

  @Override
  public void onFailure() {

  }
}
