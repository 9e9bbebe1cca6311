/*
 * The ReverseAudio screen's banner ad listener: none of its four callbacks does anything, and the
 * activity passed in is not kept.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.ReverseAudio;

/**
 * Every banner callback is ignored.
 */
public class ReverseBannerListener implements AdListener {
    /**
     * The activity is accepted but not stored, so this listener keeps no reference to it.
     */
    public ReverseBannerListener(ReverseAudio reverseAudio) {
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
