/*
 * Response handler for libffmpeg binary loading from SplitAudio whose start, success and finish
 * overrides return at once; any other callback is inherited unchanged.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.ixneno.music.editor.activity.SplitAudio;

/**
 * Callbacks for SplitAudio that do nothing.
 */
public class SplitAudioCallbacks extends LoadBinaryResponseHandler {

  public SplitAudioCallbacks(SplitAudio audio) {
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onFinish() {

  }
}
