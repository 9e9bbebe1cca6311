package unnamed;

import android.media.MediaPlayer;

import com.ixneno.music.editor.activity.MergeAudio;

/**
 * Starts the preview of a merge row once its player is ready.
 */
public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MergeAudio activity;

    public MediaPreparedListener(MergeAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // start is only valid once preparation has finished, and this callback is what signals
        // that.
        mp.start();
    }
}
