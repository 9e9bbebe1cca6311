/*
 * Receives each ad event for the mix screen and does nothing with any of them. The activity passed
 * in is not kept.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.MixAudio;

public class MixAudioAdListener implements AdListener {

  public MixAudioAdListener(MixAudio mixAudio) {
  }

  @Override
  public void onError(Ad ad, AdError adError) {

  }

  @Override
  public void onLoggingImpression(Ad ad) {

  }

  @Override
  public void onAdLoaded(Ad ad) {

  }

  @Override
  public void onAdClicked(Ad ad) {

  }
}
