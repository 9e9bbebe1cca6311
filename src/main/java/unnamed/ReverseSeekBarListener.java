/*
 * Shows the seek bar's position as an m:ss label that follows the thumb. It seeks the ReverseAudio
 * player only when the user releases the thumb.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.ReverseAudio;

public class ReverseSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ReverseAudio reverseAudio;
    public final TextView timeLabel;

    public ReverseSeekBarListener(ReverseAudio reverseAudio, TextView timeLabel) {
        this.reverseAudio = reverseAudio;
        this.timeLabel = timeLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        timeLabel.setVisibility(View.VISIBLE);
        // Progress is divided by 1000 and rounded up, so 61500 gives 62 seconds; 62 is at least
        // 60, with 62 / 60 = 1 and 62 % 60 = 2, so the label reads "1:02".
        int ceil = (int) Math.ceil(progress / 1000.0f);
        if (ceil < 10) {
            // Single-digit seconds get a leading zero, so 5 shows as "0:05".
            timeLabel.setText("0:0" + ceil);
        } else if (ceil >= 10 && ceil < 60) {
            timeLabel.setText("0:" + ceil);
        } else if (ceil >= 60) {
            int sec = ceil % 60;
            if (sec < 10) {
                timeLabel.setText(Integer.parseInt(String.valueOf(ceil / 60)) + ":0" + sec);
            } else {
                timeLabel.setText(Integer.parseInt(String.valueOf(ceil / 60)) + ":" + sec + "");
            }

        }


        // Keep the label centred above the seek bar thumb
        double percent = progress / (double) seekBar.getMax();
        int offset = seekBar.getThumbOffset();
        int seekWidth = seekBar.getWidth();
        // The thumb moves over the width minus its offset at each end; at 50% on a 400px bar with
        // offset 20, val is 0.5 × 360 = 180.
        int val = (int) Math.round(percent * (seekWidth - 2 * offset));
        int labelWidth = timeLabel.getWidth();
        // At 0% the label starts one offset in from the bar's left edge; at 100% it is moved
        // further left by one offset and half its own width.
        timeLabel.setX(seekBar.getX() + offset + val
                - Math.round(percent * offset)
                - Math.round(percent * labelWidth / 2));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        timeLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens only on release, not on every progress change during a drag, and is
        // skipped when no player exists.
        if (reverseAudio.player != null) {
            reverseAudio.player.seekTo(seekBar.getProgress());
        }
    }
}
