/*
 * Toggles playback on the reverse-audio screen, whatever view fired the click.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.ReverseAudio;

public class ReverseClickListener implements View.OnClickListener {
    public final ReverseAudio reverseAudio;

    public ReverseClickListener(ReverseAudio reverseAudio) {
        this.reverseAudio = reverseAudio;
    }

    @Override
    public void onClick(View v) {
        reverseAudio.togglePlayback();
    }
}
