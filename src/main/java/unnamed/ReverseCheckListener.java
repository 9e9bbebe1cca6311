package unnamed;

import android.widget.CompoundButton;

import com.ixneno.music.editor.activity.Trim;

/**
 * A checked box leaves trim mode: the preview then plays the whole track.
 */
public class ReverseCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Trim trim;

    public ReverseCheckListener(Trim trim) {
        this.trim = trim;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Inverted: trim mode is on only while the box is unchecked.
        trim.isTrimMode = !isChecked;
    }
}
