package unnamed;

import com.ixneno.music.editor.activity.MainActivity_audio;

public class MainActivityAudioListener implements AudioEditListener {

    public final MainActivity_audio object;

    public MainActivityAudioListener(MainActivity_audio value) {
        object = value;
    }

    /**
     * Stores the mode before the permission check, so that call sees the new mode.
     */
    @Override
    public void onModeChanged(final int mode) {
        object.selectedMode = mode;
        object.methodRequiresStoragePermission();
    }

    /**
     * Other events are ignored here.
     */
    @Override
    public void onPositionChanged(final int position) {

    }

    @Override
    public void onCountChanged(final int count, boolean b) {

    }

    @Override
    public void onItemToggled(final int position, boolean b) {

    }
}
