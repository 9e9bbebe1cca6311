/*
 * Spinner listener that copies the bitrate of the selected entry into the compression activity's
 * bitrate field.
 */
package unnamed;

import com.ixneno.music.editor.activity.CompressAudio;

public class CompressBitrateListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final CompressAudio activity;

  public CompressBitrateListener(CompressAudio compressAudio) {
    this.activity = compressAudio;
  }

  @Override
  public void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long j) {
    // Spinner positions 0 to 5 map to fixed bitrates; any other position leaves bitrate
    // unchanged.
    if (i == 0) {
      // Each position is tested by its own if, so at most one branch runs; for example, position 3
      // stores 192000.
      activity.bitrate = 32000;
    }
    if (i == 1) {
      activity.bitrate = 96000;
    }
    if (i == 2) {
      activity.bitrate = 128000;
    }
    if (i == 3) {
      activity.bitrate = 192000;
    }
    if (i == 4) {
      activity.bitrate = 256000;
    }
    if (i == 5) {
      activity.bitrate = 320000;
    }
  }

  /**
   * Clearing the selection keeps the last bitrate that was set.
   */
  @Override
  public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
  }
}
