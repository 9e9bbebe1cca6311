package unnamed;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

import java.util.TimerTask;

/**
 * Runs on the timer's thread and posts one update to the UI thread: in a folder's player dialog the seek bar follows
 * the whole file.
 */
public class PlaybackTimerTask extends TimerTask {
    public final Music_FolderWiseFile folder;

    public PlaybackTimerTask(Music_FolderWiseFile folder) {
        this.folder = folder;
    }

    @Override
    public void run() {
        folder.runOnUiThread(() -> {
            if (folder.mp != null && folder.mp.isPlaying()) {
                folder.seekBar.setProgress(folder.mp.getCurrentPosition());
            }
        });
    }
}
