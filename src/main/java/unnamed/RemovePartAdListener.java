/*
 * Ad callback for the remove-part screen in which every method, the constructor included, does
 * nothing, so errors, loads, clicks and impressions are ignored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.RemovePart;

public class RemovePartAdListener implements AdListener {
  public RemovePartAdListener(RemovePart removePart) {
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
