/*
 * Handles audio-edit events for MainActivity_audio; only item clicks do anything, and the other
 * three callbacks are empty.
 */
package unnamed;

import com.ixneno.music.editor.activity.MainActivity_audio;

public class MainActivityAudioListener implements AudioEditListener {

    public final MainActivity_audio object;

    public MainActivityAudioListener(MainActivity_audio value) {
        object = value;
    }

    @Override
    public void onItemClick(final int mode) {
        // Storing the mode first means it is already set when methodRequiresStoragePermission
        // runs.
        object.selectedMode = mode;
        object.methodRequiresStoragePermission();
    }

    public void onPositionChanged(final int position) {

    }

    public void onCountChanged(final int count, boolean b) {

    }

    @Override
    public void onPlayClick(final int position, boolean b) {

    }
}
