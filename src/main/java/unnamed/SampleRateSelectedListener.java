/*
 * Stores the chosen sample rate in CompressAudio.sampleRate, parsed from the option at the same
 * position as the spinner entry.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixneno.music.editor.activity.CompressAudio;

/**
 * Sample-rate spinner: the chosen entry of AudioUtils.sampleRateOptions, e.g. "22050 Hz", becomes the output rate.
 */
public class SampleRateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CompressAudio activity;

    public SampleRateSelectedListener(CompressAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Takes the text before the first space and parses it, so "22050 Hz" gives 22050. The
        // spinner's entries must line up with sampleRateOptions by index.
        activity.sampleRate = Integer.parseInt(AudioUtils.sampleRateOptions[position].split(" ")[0]);
    }

    /**
     * The last chosen rate stays in place when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
