/*
 * Runnable that copies the converter's current playback position into its seek bar. Each run
 * updates once and does not reschedule itself, and it does nothing when the player is null or not
 * playing.
 */
package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.AudioConverter;

public class PlaybackProgressUpdater implements Runnable {
        public final AudioConverter converter;

        public PlaybackProgressUpdater(AudioConverter converter) {
            this.converter = converter;
        }

        @Override
        public void run() {
            MediaPlayer player = converter.mediaPlayer;
            if (player != null && player.isPlaying()) {
                // getCurrentPosition is in milliseconds, so the seek bar's maximum must be in
                // milliseconds too.
                int currentPosition = converter.mediaPlayer.getCurrentPosition();
                converter.seekBar.setProgress(currentPosition);
            }
        }
    }
