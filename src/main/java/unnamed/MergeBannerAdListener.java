/*
 * Banner ad listener for MergeAudio whose error, load, click and impression callbacks all have
 * empty bodies, so ad events never change the screen's state.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.MergeAudio;

/**
 * Banner events leave the merge screen as it was.
 */
public class MergeBannerAdListener implements AdListener {
    public MergeBannerAdListener(MergeAudio activity) {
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
