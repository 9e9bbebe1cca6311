/*
 * Receives interstitial ad events for the speed editor screen. Every callback returns without
 * changing any state, and the constructor argument is not stored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.SpeedEditor;

public class InterstitialAdListener4 implements InterstitialAdListener {

    public InterstitialAdListener4(SpeedEditor speedEditor) {
    }

    public void onError(Ad ad, AdError adError) {
        adError.getErrorMessage();
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
