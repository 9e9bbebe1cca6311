/*
 * Binary-load callbacks for Trim whose bodies are all empty; the Trim argument is not kept, so
 * load results go unreported.
 */
package unnamed;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.ixneno.music.editor.activity.Trim;

public class TrimCallbacks extends LoadBinaryResponseHandler {
    public TrimCallbacks(Trim trim) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
    }
}
