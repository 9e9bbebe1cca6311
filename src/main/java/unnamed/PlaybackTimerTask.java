package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;
import com.ixneno.music.editor.activity.Trim;

import java.util.TimerTask;

/**
 * Runs on the timer's thread and posts one update to the UI thread. In Trim the preview's seek bar follows the
 * player, counted from the range start in trim mode, where the preview ends at the range end; in a folder's player
 * dialog the seek bar follows the whole file.
 */
public class PlaybackTimerTask extends TimerTask {
    public final Trim trim;
    public final Music_FolderWiseFile folder;

    public PlaybackTimerTask(Trim trim) {
        this.trim = trim;
        this.folder = null;
    }

    public PlaybackTimerTask(Music_FolderWiseFile folder) {
        this.trim = null;
        this.folder = folder;
    }

    @Override
    public void run() {
        // The constructor sets exactly one of folder and trim, which picks the branch.
        if (folder != null) {
            // Views may only be touched on the UI thread, hence the post.
            folder.runOnUiThread(() -> {
                if (folder.mp != null && folder.mp.isPlaying()) {
                    folder.seekBar.setProgress(folder.mp.getCurrentPosition());
                }
            });
            return;
        }
        trim.runOnUiThread(() -> {
            MediaPlayer player = trim.mediaPlayer;
            // The player may have been released or stopped before the post runs, so it is read
            // again here.
            if (player == null || !player.isPlaying()) {
                return;
            }
            int position = player.getCurrentPosition();
            if (!trim.isTrimMode) {
                trim.seekBar.setProgress(position);
            } else if (position >= trim.rangeEnd) {
                // Reaching the range end stops the trim preview.
                trim.releasePlayer();
            } else {
                // The bar counts from the range start: at 12000 ms with rangeStart 10000 it shows
                // 2000.
                trim.seekBar.setProgress(position - trim.rangeStart);
            }
        });
    }
}
