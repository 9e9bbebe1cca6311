/*
 * Forwards item clicks from an AudioEditListener source to MainActivity_audio; play, reselect and
 * press events do nothing.
 */
package unnamed;

import com.ixneno.music.editor.activity.MainActivity_audio;

public class MainActivityListener implements AudioEditListener {
    public final MainActivity_audio activity;

    public void onItemReselected(int i) {
    }

    @Override
    public void onPlayClick(int i, boolean z) {
    }

    @Override
    public void onItemClick(int i) {
        MainActivity_audio mainActivity_audio = this.activity;
        // menuIndex is set before methodRequiresStoragePermission_second runs, so the activity
        // already holds the new index during that call.
        mainActivity_audio.menuIndex = i;
        this.activity.methodRequiresStoragePermission_second();
    }

    public void onItemPressedChanged(int i, boolean z) {
    }

    public MainActivityListener(MainActivity_audio mainActivity_audio) {
        this.activity = mainActivity_audio;
    }
}
