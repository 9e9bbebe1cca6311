package unnamed;

import com.ixneno.music.editor.activity.CompressAudio;

/**
 * Every callback does nothing, and the activity argument is not kept.
 */
public class CompressAudioCallbacks extends ActionCallbacks {
    public CompressAudioCallbacks(final CompressAudio activity) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCancel() {
    }
}
