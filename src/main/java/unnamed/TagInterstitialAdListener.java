/*
 * Given to TagEditor's interstitial ad. Each of its six callbacks is empty, so ad display,
 * dismissal, errors and clicks change nothing on the screen.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.TagEditor;

/**
 * The tag editor's interstitial listener; it reacts to no ad event.
 */
public class TagInterstitialAdListener implements InterstitialAdListener {
    /**
     * The editor is accepted but not stored, so this listener keeps no reference to it.
     */
    public TagInterstitialAdListener(TagEditor tagEditor) {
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
