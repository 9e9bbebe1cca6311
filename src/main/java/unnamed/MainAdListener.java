/*
 * Facebook interstitial ad callbacks for MainActivity_audio that change nothing. Five of the six
 * bodies are empty, and onError only reads the error message.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.MainActivity_audio;

/** Interstitial ad events; none of them is acted on. */
public class MainAdListener implements InterstitialAdListener {
    /**
     * The activity passed in is not stored, so this listener keeps no reference to it.
     */
    public MainAdListener(MainActivity_audio activity_audio) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorMessage();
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
