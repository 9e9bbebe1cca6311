/*
 * Seek bar listener for MixAudio. While the bar moves it shows the raw progress number in
 * secondPercentageView, and on release it stores progress divided by 100 as secondVolume.
 */
package unnamed;

import android.widget.SeekBar;

import com.ixneno.music.editor.activity.MixAudio;

public  class MixAudioSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    /**
     * The Activity that sits behind this item
     */
    public final MixAudio mixAudio;

    public MixAudioSeekListener2(MixAudio mixAudio) {
        this.mixAudio = mixAudio;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mixAudio.secondPercentageView.setText(String.valueOf(progress));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The float cast makes this a fraction, so 75 becomes 0.75. Plain integer division would
        // give 0 here.
        mixAudio.secondVolume = (float) seekBar.getProgress() / 100;

    }

}
