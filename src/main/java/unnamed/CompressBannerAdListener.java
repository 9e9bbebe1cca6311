/*
 * Listener for the compress screen's banner ad, and its four callbacks have empty bodies. Loading,
 * errors, clicks and impressions change nothing on the screen, and a failed load is neither shown
 * nor retried here.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.CompressAudio;

/**
 * Banner callbacks of the compress screen; every one is ignored.
 */
public class CompressBannerAdListener implements AdListener {
    public final CompressAudio activity;

    public CompressBannerAdListener(CompressAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
