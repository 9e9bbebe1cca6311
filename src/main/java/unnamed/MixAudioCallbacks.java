package unnamed;

import com.ixneno.music.editor.activity.MixAudio;

/**
 * Callbacks for MixAudio that do nothing.
 */
public class MixAudioCallbacks extends AudioTaskHandler {

  /**
   * The activity is accepted but not kept.
   */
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
