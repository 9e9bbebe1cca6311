/*
 * Banner ad listener for the main activity. Its only action is to show the banner container once
 * an ad loads. Errors, clicks and impressions are ignored, so after a failed load the container
 * keeps whatever visibility it had before.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.MainActivity;

public class MainAdListener2 implements AdListener {
        public final MainActivity activity;

        public MainAdListener2(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
            activity.bannerContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
