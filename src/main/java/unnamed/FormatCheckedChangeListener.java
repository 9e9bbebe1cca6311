package unnamed;

import android.widget.RadioGroup;

import com.ixneno.music.editor.activity.MixAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

/**
 * The checked button sets how long the mix lasts: as the longest song or as the shortest.
 */
public class FormatCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MixAudio activity;

    public FormatCheckedChangeListener(MixAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than longest, including -1 when the group is cleared, sets "shortest".
        activity.durationMode = checkedId == R.id.longest ? "longest" : "shortest";
    }
}
