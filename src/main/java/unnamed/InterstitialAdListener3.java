/*
 * Receives Facebook interstitial ad callbacks for the SplitAudio screen; no callback changes any
 * state, and on error the message is fetched without being kept or shown.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.SplitAudio;

public class InterstitialAdListener3 implements InterstitialAdListener
{
    public InterstitialAdListener3(SplitAudio splitAudio) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        adError.getErrorMessage();
    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
