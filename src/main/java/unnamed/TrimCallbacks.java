package unnamed;

import com.ixneno.music.editor.activity.Trim;

/**
 * Task callbacks with no effect; the Trim argument is not stored.
 */
public class TrimCallbacks extends TaskListener {
    public TrimCallbacks(Trim trim) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDone() {
    }
}
