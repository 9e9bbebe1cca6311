/*
 * Binary-load response handler built for the compress screen; its start, success and failure
 * callbacks all do nothing.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.ixneno.music.editor.activity.CompressAudio;

public class CompressAudioCallbacks extends LoadBinaryResponseHandler {
    public CompressAudioCallbacks(final CompressAudio activity) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
