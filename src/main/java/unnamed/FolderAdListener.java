/*
 * Answers every ad callback with an empty body, so errors, loads, clicks and impressions are
 * received and ignored; the Music_FolderWiseFile argument is not kept.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.Music_FolderWiseFile;

public class FolderAdListener implements AdListener {

    public FolderAdListener(Music_FolderWiseFile file) {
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
