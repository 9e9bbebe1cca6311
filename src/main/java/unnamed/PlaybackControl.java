/*
 * Adds calls to start and stop playback to the StartListener contract.
 */
package unnamed;

public interface PlaybackControl extends StartListener {
    void startPlayback();
    void stopPlayback();
}
