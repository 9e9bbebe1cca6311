/*
 * Tracks a seek bar in the SpeedEditor screen. While the bar moves, it shows the position as
 * minutes and seconds in a label and slides that label along with the thumb. When the user lets
 * go, it seeks the editor's MediaPlayer to the new point. Progress is treated as milliseconds.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.SpeedEditor;

public class SeekTimeLabelListener implements SeekBar.OnSeekBarChangeListener
{

    public final SpeedEditor editor;
    public final TextView timeLabel;
    //
    // ─────────────────────────────────────────────────────────────────────
    //    :::::: M E T H O D S : :  :   :    :     :        :          :
    // ─────────────────────────────────────────────────────────────────────
    //

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch)
    {
        timeLabel.setVisibility(View.VISIBLE);
        // Rounds up to whole seconds, e.g. progress 61500 gives 62 seconds, shown below as "1:02".
        int sec = (int) Math.ceil(progress/ 1000f);


        // Pads single-digit seconds, e.g. 7 shows as "0:07"; 0 to 59 seconds always shows a
        // leading "0:".
        if (sec < 10)
        {
            timeLabel.setText("0:0" + sec);

        }
        else if (sec >= 10 && (sec < 60))
            timeLabel.setText("0:" + sec);
        else if (sec >= 60)
        {
            // Beyond one minute, seconds are split off and re-padded, e.g. 605 gives minutes 10
            // and newSec 5, shown as "10:05".
            int newSec = (int) (sec % 60);
            String duration;

            if (newSec < 10)
                duration = (Integer.parseInt(String.valueOf(sec / 60)) + ":0" + newSec);
            else
                duration = (Integer.parseInt(String.valueOf(sec / 60)) + ":" + newSec);

            timeLabel.setText(duration);
        }

        // keep the label centred above the seekbar thumb
        double percent = progress / (double) seekBar.getMax();
        int offset = seekBar.getThumbOffset();
        int seekWidth = seekBar.getWidth();
        int val = (int) Math.round(percent * (seekWidth - 2 * offset));
        int labelWidth = timeLabel.getWidth();

        timeLabel.setX(seekBar.getX() + offset + val - Math.round(percent * offset) - Math.round(percent * labelWidth / 2));

    }



    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // The label is also shown on touch, in case no progress change has fired yet.
        timeLabel.setVisibility(View.VISIBLE);
    }



    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // set play position according to seekbar progress
        MediaPlayer mp = editor.mediaPlayer;
        // The player may not exist yet or may already be gone, so the seek is skipped then.
        if (mp != null)
        {
            // MediaPlayer.seekTo takes milliseconds, matching how progress is read above.
            mp.seekTo(seekBar.getProgress());
        }
    }

    public SeekTimeLabelListener(SpeedEditor editor, TextView view)
    {
        super();
        this.editor = editor;
        this.timeLabel = view;
    }
}
