package unnamed;

import android.widget.SeekBar;

import com.ixneno.music.editor.activity.RemovePart;

/**
 * Shows the volume bar's boost in dB: progress less 20, as the save passes it.
 */
public class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final RemovePart part;

    public SeekBarProgressListener(RemovePart part) {
        this.part = part;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress minus 20: 0 shows "-20db", 20 shows "0db", 30 shows "10db".
        part.maxText.setText((progress - 20) + "db");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
