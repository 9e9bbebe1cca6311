/*
 * Implements every ad listener callback with an empty body, so errors, impressions, loads and
 * clicks are all ignored. The activity argument is not stored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.MainActivity_audio;

public class MainActivityAdListener implements AdListener {

  public MainActivityAdListener(MainActivity_audio mainActivity_audio) {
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
