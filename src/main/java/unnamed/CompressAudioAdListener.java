/*
 * Interstitial ad listener whose callbacks all return without changing any state, so ad loads,
 * displays, clicks, impressions and errors leave the CompressAudio screen as it was.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.CompressAudio;

public class CompressAudioAdListener implements InterstitialAdListener {
    public CompressAudioAdListener(CompressAudio compressAudio) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorMessage();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
