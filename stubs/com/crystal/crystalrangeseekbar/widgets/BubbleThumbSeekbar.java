/* Replacement of the range-bar library (com.crystal.crystalrangeseekbar), which is not served: a plain seek bar that keeps its value, with the bubble flags and bounds that its animation reads and resets. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleThumbSeekbar extends SeekBar {
    // Bubble state flags, cleared when its animation ends, and the bubble bounds that the animation sets.
    public boolean I;
    public boolean J;
    public final Bubble K = new Bubble();

    public BubbleThumbSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bubble bounds: left, right, top, bottom, width, height. */
    public static class Bubble {
        public float a;
        public float b;
        public float c;
        public float d;
        public float e;
        public float f;
    }
}
