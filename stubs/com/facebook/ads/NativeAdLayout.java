/* Stand-in for the Audience Network ad service, which is not served: ads never fill. A load reports an error to its listener; nothing is loaded or shown. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
