/*
 * Stores the output channel count on the CompressAudio activity each time the radio choice
 * changes.
 */
package unnamed;

import android.widget.RadioGroup;

import com.ixneno.music.editor.activity.CompressAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

/**
 * Mono or stereo choice: the number of output channels.
 */
public class ChannelCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CompressAudio activity;

    public ChannelCheckedListener(CompressAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than mono, stereo included, gives 2.
        activity.channels = checkedId == R.id.mono ? 1 : 2;
    }
}
