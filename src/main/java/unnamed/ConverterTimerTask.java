/*
 * Timer tick that hands a playback progress update to the converter activity's UI thread, because
 * TimerTask callbacks run on the timer's own thread.
 */
package unnamed;

import com.ixneno.music.editor.activity.AudioConverter;

import java.util.TimerTask;

public class ConverterTimerTask extends TimerTask {

  public final AudioConverter activity;

  public ConverterTimerTask(AudioConverter audioConverter) {
    this.activity = audioConverter;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new PlaybackProgressUpdater(activity));
  }
}
