/*
 * Given to the RemovePart screen's interstitial ad. Its events need no reaction, and the screen
 * passed in is not kept.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.RemovePart;

/**
 * Every ad callback does nothing.
 */
public class RemovePartInterstitialListener implements InterstitialAdListener {
    /**
     * The activity is accepted but not stored, so this listener holds no reference to it.
     */
    public RemovePartInterstitialListener(RemovePart removePart) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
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
