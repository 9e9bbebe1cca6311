package unnamed;

import com.ixneno.music.editor.activity.ReverseAudio;

import java.util.TimerTask;

/**
 * TimerTask runs on the timer's thread, so the seek bar update is posted to the UI thread.
 */
public class ReverseProgressTask extends TimerTask {
    public final ReverseAudio activity;

    public ReverseProgressTask(ReverseAudio activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each tick posts a fresh updater; this thread never touches the views itself.
        activity.runOnUiThread(new ProgressUpdater2(activity));
    }
}
