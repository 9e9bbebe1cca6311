/*
 * Copies SplitAudio's player position onto positionBar on each run, but only while a player exists
 * and is playing.
 */
package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.SplitAudio;

public class ProgressUpdater implements Runnable {
    public final SplitAudio activity;

    public ProgressUpdater(SplitAudio splitAudio) {
        this.activity = splitAudio;
    }

    @Override
    public void run() {
        MediaPlayer player = this.activity.mediaPlayer;
        if (player != null && player.isPlaying()) {
            // The bar's progress is set to the current playback position in milliseconds.
            this.activity.positionBar.setProgress(this.activity.mediaPlayer.getCurrentPosition());
        }
    }
}
