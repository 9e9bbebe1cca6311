/*
 * Links a seek bar to MixAudio's first track. The label follows every change, while firstVolume is
 * set only when the touch ends.
 */
package unnamed;

import android.widget.SeekBar;

import com.ixneno.music.editor.activity.MixAudio;

public class MixAudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MixAudio activity;

    public MixAudioSeekListener(MixAudio mixAudio) {
        this.activity = mixAudio;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.firstPercentageView.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The progress value becomes a fraction; for example, 75 gives 0.75.
        this.activity.firstVolume = ((float) seekBar.getProgress()) / 100.0f;
    }
}
