/*
 * Ad listener for the speed editor whose callbacks all do nothing. The constructor accepts the
 * editor but keeps no reference to it.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.SpeedEditor;

public class BannerAdListener3 implements AdListener {
        public BannerAdListener3(SpeedEditor editor) {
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
