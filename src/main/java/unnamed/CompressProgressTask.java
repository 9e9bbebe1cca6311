package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.CompressAudio;

import java.util.TimerTask;

/**
 * Runs on the timer's thread and moves the compress screen's seek bar to the player's position on the UI thread.
 */
public class CompressProgressTask extends TimerTask {
    public final CompressAudio activity;

    public CompressProgressTask(CompressAudio activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Views may be touched only on the UI thread, so the update is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer player = activity.mediaPlayer;
                // By the time the post runs, the player may be gone or paused; the bar then stays
                // put.
                if (player != null && player.isPlaying()) {
                    activity.seekBar.setProgress(player.getCurrentPosition());
                }
            }
        });
    }
}
