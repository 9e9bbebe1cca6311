/*
 * Fills the main screen's top native ad slot once the ad has loaded. onAdLoaded acts only for the
 * activity's nativeAdTop and ignores callbacks for any other ad object. It inflates the ad layout
 * into the container, attaches an AdOptionsView, and copies the ad's texts into the views. It then
 * registers the views with the ad for clicks and impressions. The listener stores the container
 * and the inflated layout in the activity's nativeAdLayoutTop and nativeTop fields. The remaining
 * callbacks do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.ixneno.music.editor.activity.MainActivity;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;

public class MainActivityNativeAdListener implements NativeAdListener {
    public MainActivityNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    public void onError(Ad ad, AdError error) {
        error.getErrorMessage();
    }

    public void onAdLoaded(Ad ad) {
        // The comparison is by identity, so a callback from an ad object other than the current
        // nativeAdTop is dropped.
        if (activity.nativeAdTop == null || activity.nativeAdTop != ad) {
            return;
        }
        // Clears any earlier view registration before the new layout is registered at the end.
        activity.nativeAdTop.unregisterView();
        activity.nativeAdLayoutTop = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        activity.nativeTop = (LinearLayout) inflater.inflate(R.layout.music_native_fbad, activity.nativeAdLayoutTop, false);
        activity.nativeAdLayoutTop.addView(activity.nativeTop);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // AdOptionsView is built from the ad and the NativeAdLayout that contains it.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAdTop, activity.nativeAdLayoutTop);
        // The container is emptied first, so repeated loads keep a single options view in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = activity.nativeTop.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeTop.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeTop.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeTop.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeTop.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeTop.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeTop.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(activity.nativeAdTop.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAdTop.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAdTop.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAdTop.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAdTop.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAdTop.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views go to registerViewForInteraction as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the filled layout, media view and icon to the ad, so the ad library handles taps
        // on the listed views and tracks impressions.
        activity.nativeAdTop.registerViewForInteraction(activity.nativeTop, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
