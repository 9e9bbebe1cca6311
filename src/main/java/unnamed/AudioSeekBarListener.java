/*
 * Shows a time label that follows the thumb of the compress screen's seek bar. When the user lets
 * go, it moves that screen's media player to the chosen point. Progress is read as milliseconds.
 * On each change the label is rewritten as m:ss and slid sideways so it stays lined up with the
 * thumb.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.CompressAudio;

public class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final CompressAudio audio;
  public final TextView view;

  public AudioSeekBarListener(CompressAudio audio, TextView view) {
    this.audio = audio;
    this.view = view;
  }

  @Override
  public void onProgressChanged(SeekBar seek, int i, boolean b) {
    view.setVisibility(View.VISIBLE);
    // Rounds up, so 1 ms shows as 0:01 and 59,001 ms becomes 60 s, which shows as 1:00.
    int time = (int) Math.ceil(i / 1000.0F); //Convert millis to sec
    if (time < 10) {
      view.setText("0:0" + time);
    } else if (time >= 10 && time < 60) {
      view.setText("0:" + time);
    } else if (time >= 60) {
      // E.g. 125 s gives 2 minutes and 5 seconds, shown as 2:05.
      int seconds = time % 60; //Finding the seconds out of 0 - 60
      if (seconds < 10)
        view.setText(Integer.parseInt(String.valueOf(time / 60))
            + ":0" + seconds);
      else
        view.setText(Integer.parseInt(String.valueOf(time / 60))
            + ":" + seconds);
    }
    double progressFraction = ((double) i) / (double) seek.getMax();
    int thumbInset = seek.getThumbOffset();
    double trackLength = seek.getWidth() - 2 * thumbInset;
    int thumbTravel = (int) Math.round(trackLength * progressFraction);
    int labelSize = view.getWidth();
    // At zero progress the label's left edge sits at seekX plus the inset. At full progress it is
    // shifted left by half its own width, which centres it on the thumb.
    view.setX(seek.getX() + thumbInset + thumbTravel
        - Math.round(thumbInset * progressFraction) - Math.round(labelSize * progressFraction / 2));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    MediaPlayer mp = audio.mediaPlayer;
    if (mp != null) {
      // Seeking only on release means dragging never seeks at every progress step. With no player,
      // there is nothing to seek.
      mp.seekTo(seekBar.getProgress());
    }
  }
}
