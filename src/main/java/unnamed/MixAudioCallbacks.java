/*
 * Binary-load handler for the libffmpeg loader; start, finish and success return immediately,
 * while other callbacks keep LoadBinaryResponseHandler's own behaviour.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.ixneno.music.editor.activity.MixAudio;

/**
 * Callbacks for MixAudio that do nothing.
 */
public class MixAudioCallbacks extends LoadBinaryResponseHandler {

  public MixAudioCallbacks(MixAudio audio) {
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onFinish() {

  }

  @Override
  public void onSuccess() {

  }
}
