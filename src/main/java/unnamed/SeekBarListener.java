/*
 * Copies SplitAudio's seek bar position into its split-time label and currentSeconds; only
 * onProgressChanged does anything.
 */
package unnamed;

import android.widget.SeekBar;

import com.ixneno.music.editor.activity.SplitAudio;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SplitAudio object;

    public SeekBarListener(SplitAudio value) {
        object = value;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        object.timeOfSplit.setText(AudioUtils.formatDurationHms(progress));
        // The progress is read as milliseconds, as formatDurationHms expects; 90500 stores 90.5,
        // where integer division would give 90.
        object.currentSeconds = progress / 1000f;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
