/*
 * Seek-bar listener for the trim screen. While the thumb moves, it shows the time label and slides
 * it along with the thumb. On release it seeks a playing MediaPlayer, adding rangeStart in trim
 * mode when the start of the range has been moved.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.ixneno.music.editor.activity.Trim;

public class TrimSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
  public final Trim trim;
  public final TextView timeLabel;

  public TrimSeekListener(Trim trim, TextView textView) {
    this.trim = trim;
    this.timeLabel = textView;
  }

  @Override
  public void onProgressChanged(android.widget.SeekBar seekBar, int i, boolean z) {
    this.timeLabel.setVisibility(View.VISIBLE);
    this.timeLabel.setText(AudioUtils.formatDurationHms(i));
    double value = i;
    double max = seekBar.getMax();
    // Fraction of the way along the bar; for example, progress 30 of max 120 gives 0.25.
    double fraction = value / max;
    int thumbOffset = seekBar.getThumbOffset();
    // The usable track excludes a thumb offset at each end: a width of 500 with an offset of 20
    // gives 460, and a fraction of 0.25 puts the thumb 115 px in.
    double trackWidth = seekBar.getWidth() - (thumbOffset * 2);
    double scaled = trackWidth * fraction;
    int thumbPosition = (int) Math.round(scaled);
    int labelWidth = this.timeLabel.getWidth();
    float x = (seekBar.getX() + thumbOffset) + thumbPosition;
    double offset = thumbOffset;
    float labelX = x - Math.round(fraction * offset);
    double labelWidthValue = labelWidth;
    TextView textView = this.timeLabel;
    // The label moves left of the thumb by half its width scaled by the fraction. With seek bar x
    // 0 and label width 80: 20 + 115 = 135, minus round(0.25·20) = 5 gives 130, minus
    // round(80·0.25/2) = 10 gives 120.
    textView.setX(labelX - Math.round((labelWidthValue * fraction) / 2.0d));
  }

  @Override
  public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    timeLabel.setVisibility(View.VISIBLE);
  }

  @Override
  public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    Trim trimActivity = trim;
    // Seeking happens only on release and only while the player is playing; a paused player keeps
    // its position.
    if (trimActivity.mediaPlayer != null) {
      int progress = seekBar.getProgress();
      MediaPlayer mediaPlayer = trimActivity.mediaPlayer;
      if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
        return;
      }
      // In trim mode, a moved start seeks to rangeStart + progress whatever the end is. A start at
      // 0 with a moved end falls through to seek to progress alone, and a start at 0 with the end
      // at duration returns without seeking.
      if (trimActivity.isTrimMode) {
        int i = trimActivity.rangeStart;
        if (i != 0 && trimActivity.rangeEnd != trimActivity.duration) {
          trimActivity.mediaPlayer.seekTo(i + progress);
          return;
        }
        if (i != 0 || trimActivity.rangeEnd == trimActivity.duration) {
          if (i == 0 || trimActivity.rangeEnd != trimActivity.duration) {
            return;
          }
          trimActivity.mediaPlayer.seekTo(i + progress);
          return;
        }
      }
      // Outside trim mode, the progress is used as the absolute playback position.
      trimActivity.mediaPlayer.seekTo(progress);
    }
  }
}
