/*
 * Interstitial ad listener for the merge screen that changes no app state. The constructor keeps
 * nothing, the error message is read and discarded, and the other callbacks are empty.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixneno.music.editor.activity.MergeAudio;

public class MergeInterstitialListener implements InterstitialAdListener
	{
		public MergeInterstitialListener(MergeAudio audio)
		{
		}

		@Override
		public void onAdLoaded(Ad ad)
		{

		}

		@Override
		public void onError(Ad ad, AdError adError)
		{
			adError.getErrorMessage();
		}

		@Override
		public void onAdClicked(Ad ad)
		{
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
		public void onLoggingImpression(Ad ad)
		{

		}
	}
