package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.MixAudio;

/**
 * Moves the preview dialog's bar to the position of the player still playing.
 */
public class ProgressUpdateTask implements Runnable {
    public final MixAudio activity;

    public ProgressUpdateTask(MixAudio activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // firstPlayer takes precedence when both exist; the bar follows secondPlayer only once
        // firstPlayer is null.
        MediaPlayer player = activity.firstPlayer != null ? activity.firstPlayer : activity.secondPlayer;
        if (player != null && player.isPlaying()) {
            activity.dialogSeekBar.setProgress(player.getCurrentPosition());
        }
    }
}
