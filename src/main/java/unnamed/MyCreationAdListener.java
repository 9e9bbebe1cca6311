/*
 * Listener for the Audience Network banner events of My Creation. Load failures, loads, clicks and
 * impressions cause no change there.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.MyCreation;

/**
 * Banner listener of My Creation; every callback is empty.
 */
public class MyCreationAdListener implements AdListener {

    public MyCreationAdListener(MyCreation creation) {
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
