package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ixneno.music.editor.activity.TagEditor;

/**
 * The tag editor's banner listener; it reacts to no ad event.
 */
public class TagBannerAdListener implements AdListener {
    /**
     * The editor is not stored; none of the callbacks below acts on anything.
     */
    public TagBannerAdListener(TagEditor tagEditor) {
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
