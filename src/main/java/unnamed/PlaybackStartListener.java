/*
 * Starts the owning fragment's media player when preparation completes, using the fragment's field
 * rather than the player passed to the callback.
 */
package unnamed;

import android.media.MediaPlayer;

public class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public final GalleryFragment owner;

    public PlaybackStartListener(GalleryFragment galleryFragment) {
        this.owner = galleryFragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.owner.mediaPlayer.start();
    }
}
