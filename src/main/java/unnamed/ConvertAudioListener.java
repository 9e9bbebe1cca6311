/*
 * Passes each click on its view to the converter's togglePlayback; the converter stays reachable
 * for as long as this listener is.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.AudioConverter;

public class ConvertAudioListener implements View.OnClickListener {

    public final AudioConverter converter;

    public ConvertAudioListener(AudioConverter converter) {
        this.converter = converter;
    }

    @Override
    public void onClick(View v) {
        // Every click calls togglePlayback again, including repeated taps.
        converter.togglePlayback();
    }
}
