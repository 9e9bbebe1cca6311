/*
 * Shows a time label that follows the thumb as SplitAudio's seekbar moves. When the user lets go,
 * it seeks the activity's MediaPlayer. Progress is treated as milliseconds, both for the label
 * text and for seekTo.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.SplitAudio;

public class SplitSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SplitAudio audio;
    public final TextView timeView;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        timeView.setVisibility(View.VISIBLE);

        // Rounds up to whole seconds, so 1500 shows as 0:02 and 0 shows as 0:00.
        int ceil = (int) Math.ceil(((float) progress) / 1000);
        if (ceil < 10) {
            timeView.setText("0:0" + ceil);
        } else if (ceil >= 10 && ceil < 60) {
            timeView.setText("0:" + ceil);
        } else if (ceil >= 60) {
            // From one minute on, the label shows minutes:seconds with zero-padded seconds, so 125
            // seconds gives 2:05.
            int i2 = ceil % 60;
            if (i2 < 10) {
                timeView.setText(Integer.parseInt(String.valueOf(ceil / 60)) + ":0" + i2);
            } else {
                timeView.setText(Integer.parseInt(String.valueOf(ceil / 60)) + ":" + i2);
            }
        }

        // Places the label at the thumb's position, pulled left by a share of the thumb offset and
        // of half the label width, both scaled by the progress fraction. For example, half
        // progress, width 500, offset 20 and label 60 give a track of 460, then 230, and x =
        // seekbarX + 20 + 230 − 10 − 15 = seekbarX + 225.
        double d3 = progress;
        double max = seekBar.getMax();
        double d4 = d3 / max;
        int thumbOffset = seekBar.getThumbOffset();
        double width = (double) (seekBar.getWidth() - (thumbOffset * 2));
        int round = (int) Math.round(width * d4);
        int width2 = timeView.getWidth();
        float f2 = seekBar.getX() + ((float) thumbOffset) + ((float) round);
        double d5 = thumbOffset;
        float round2 = f2 - ((float) Math.round(d5 * d4));
        double d6 = width2;
        timeView.setX(round2 - ((float) Math.round((d4 * d6) / 2.0d)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        timeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer mediaPlayer = audio.mediaPlayer;
        // Seeking happens only on release, not while dragging. With no player yet, the release is
        // ignored.
        if (mediaPlayer != null) mediaPlayer.seekTo(seekBar.getProgress());
    }

    public SplitSeekBarListener(SplitAudio splitAudio, TextView textView) {
        this.audio = splitAudio;
        this.timeView = textView;
    }
}
