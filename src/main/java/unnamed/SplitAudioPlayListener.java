package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.SplitAudio;

/**
 * The play/pause button of the split screen's player dialog.
 */
public class SplitAudioPlayListener implements View.OnClickListener {
    public final SplitAudio splitAudio;

    public SplitAudioPlayListener(SplitAudio splitAudio) {
        this.splitAudio = splitAudio;
    }

    @Override
    public void onClick(View v) {
        // One button for both states; SplitAudio decides whether this click plays or pauses.
        splitAudio.togglePlayback();
    }
}
