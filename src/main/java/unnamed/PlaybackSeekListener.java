/*
 * Seek bar listener for Music_FolderWiseFile's player dialog. The bar's progress values are player
 * positions in ms.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

/**
 * The player dialog's seek bar: shows the position as "mm:ss" and seeks the player when the touch ends.
 */
public class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Music_FolderWiseFile activity;
    public final TextView timeView;

    public PlaybackSeekListener(Music_FolderWiseFile activity, TextView timeView) {
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so the label also follows the timer's updates while playback
        // runs.
        timeView.setVisibility(View.VISIBLE);
        timeView.setText(AudioUtils.formatMinSec(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking only on release avoids a seek for every drag step. With no player (mp null), the
        // drag moves just the bar.
        if (activity.mp != null) activity.mp.seekTo(seekBar.getProgress());
    }
}
