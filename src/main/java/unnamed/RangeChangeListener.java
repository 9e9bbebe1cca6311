package unnamed;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.ixneno.music.editor.activity.Trim;

/**
 * Keeps Trim's range (ms, and seconds for the command) and its start/end labels in step with the range bar.
 */
public class RangeChangeListener implements OnRangeSeekbarChangeListener {
    public final Trim trim;

    public RangeChangeListener(Trim trim) {
        this.trim = trim;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // The bar's values are in ms; intValue drops any fraction.
        trim.rangeStart = minValue.intValue();
        trim.rangeEnd = maxValue.intValue();
        // The seconds keep the fraction: 1500 ms gives 1.5.
        trim.startValue = minValue.floatValue() / 1000;
        trim.endValue = maxValue.floatValue() / 1000;
        trim.minText.setText(AudioUtils.formatDurationHms(trim.rangeStart));
        trim.maxText.setText(AudioUtils.formatDurationHms(trim.rangeEnd));
    }
}
