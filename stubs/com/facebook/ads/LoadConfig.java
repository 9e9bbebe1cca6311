/* Stand-in for the Audience Network ad service, which is not served: ads never fill. A load reports an error to its listener; nothing is loaded or shown. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** The load request of every ad type: it carries the listener, which hears of no fill. */
public class LoadConfig<L extends AdListener> {
    private final Ad ad;
    private L listener;

    LoadConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig<L> build() {
        return this;
    }

    void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }
}
