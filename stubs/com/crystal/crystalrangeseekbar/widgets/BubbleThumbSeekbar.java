/* Replacement of the range-bar library (com.crystal.crystalrangeseekbar), which is not served: a plain seek bar that keeps its value, with the bubble flags and bounds that its animation reads and resets. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleThumbSeekbar extends SeekBar {
    // Bubble state flags, cleared when its animation ends, and the bubble bounds that the animation sets.
    public boolean I;
    public boolean J;
    public final Bubble bubble = new Bubble();

    public BubbleThumbSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bubble bounds. */
    public static class Bubble {
        public float left;
        public float right;
        public float top;
        public float bottom;
        public float width;
        public float height;
    }
}
