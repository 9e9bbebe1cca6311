package unnamed;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.ixneno.music.editor.activity.RemovePart;

/**
 * Keeps RemovePart's range (ms, and seconds for the commands) and its start/end labels in step with the range bar.
 */
public class RemovePartRangeListener implements OnRangeSeekbarChangeListener {
    public final RemovePart part;

    public RemovePartRangeListener(RemovePart part) {
        this.part = part;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // The bar's values are in ms; intValue drops any fraction.
        part.startMs = minValue.intValue();
        part.endMs = maxValue.intValue();
        // The seconds keep the fraction: 2500 ms gives 2.5.
        part.startSeconds = minValue.floatValue() / 1000;
        part.endSeconds = maxValue.floatValue() / 1000;
        part.minText.setText(AudioUtils.formatDurationHms(part.startMs));
        part.maxText.setText(AudioUtils.formatDurationHms(part.endMs));
    }
}
