package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.Trim;

import java.util.TimerTask;

/**
 * Runs on the timer's thread and posts one update to the UI thread: the preview's seek bar follows the player,
 * counted from the range start in trim mode, where the preview ends at the range end.
 */
public class PlaybackTimerTask extends TimerTask {
    public final Trim trim;

    public PlaybackTimerTask(Trim trim) {
        this.trim = trim;
    }

    @Override
    public void run() {
        trim.runOnUiThread(() -> {
            MediaPlayer player = trim.mediaPlayer;
            if (player == null || !player.isPlaying()) {
                return;
            }
            int position = player.getCurrentPosition();
            if (!trim.isTrimMode) {
                trim.seekBar.setProgress(position);
            } else if (position >= trim.rangeEnd) {
                trim.releasePlayer();
            } else {
                trim.seekBar.setProgress(position - trim.rangeStart);
            }
        });
    }
}
