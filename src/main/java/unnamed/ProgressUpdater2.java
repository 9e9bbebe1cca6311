/*
 * Moves the reverse screen's seek bar to the player's current position, doing nothing when there
 * is no player or it is not playing.
 */
package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.ReverseAudio;

public class ProgressUpdater2 implements Runnable {
    public final ReverseAudio audio;
    public ProgressUpdater2(ReverseAudio audio) {
        this.audio = audio;
    }

    @Override
    public void run() {
        MediaPlayer player = audio.player;
        if (player != null && player.isPlaying()) {
            audio.seekBar.setProgress(audio.player.getCurrentPosition());
        }
    }
}
