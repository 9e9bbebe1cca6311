package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.SpeedEditor;

import java.util.TimerTask;

/**
 * Runs on the timer's thread and posts one update to the UI thread: the preview's seek bar follows the player.
 */
public class ProgressTimerTask extends TimerTask {
    public final SpeedEditor editor;

    public ProgressTimerTask(SpeedEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // Views may only be touched on the UI thread, hence the post.
        editor.runOnUiThread(() -> {
            MediaPlayer player = editor.mediaPlayer;
            // The player may be null or stopped by the time the post runs.
            if (player != null && player.isPlaying()) {
                editor.progressBar.setProgress(player.getCurrentPosition());
            }
        });
    }
}
