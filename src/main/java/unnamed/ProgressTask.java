/*
 * On each timer tick, posts a ProgressUpdater for the split-audio screen to the UI thread, because
 * timer threads must not touch views.
 */
package unnamed;

import com.ixneno.music.editor.activity.SplitAudio;

import java.util.TimerTask;

public class ProgressTask extends TimerTask {
    public final SplitAudio activity;

    public ProgressTask(SplitAudio activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ProgressUpdater(activity));
    }

}
