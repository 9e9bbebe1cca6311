package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.MainActivity;

/**
 * Interstitial callbacks of the home screen; the ad is shown from the "my work" click once it is loaded.
 */
public class MainInterstitialAdListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Every callback here is empty, so a load error, a display or a dismissal changes nothing on
     * the home screen.
     */
    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
