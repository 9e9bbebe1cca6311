package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.SplitAudio;

/**
 * The split screen's banner listener; it reacts to no ad event.
 */
public class BannerAdListener2 implements AdListener {
    /**
     * The screen is not stored, so the listener keeps no reference to it.
     */
    public BannerAdListener2(SplitAudio splitAudio) {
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
