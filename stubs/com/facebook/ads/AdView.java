/* Stand-in for the Audience Network ad service, which is not served: ads never fill. A load reports an error to its listener; nothing is loaded or shown. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfig<AdListener> buildLoadAdConfig() {
        return new LoadConfig<>(this);
    }

    public void loadAd() {
    }

    public void loadAd(LoadConfig<AdListener> config) {
        config.load();
    }
}
