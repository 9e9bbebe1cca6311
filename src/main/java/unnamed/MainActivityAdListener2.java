/*
 * Fills the main screen's bottom native ad slot once the ad that screen requested finishes
 * loading. It inflates the ad layout into the container, places the ad choices view, copies the
 * ad's text into the inflated views, registers views for taps and then shows the container.
 * Errors, media downloads, clicks and impressions arrive here but change nothing.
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

public class MainActivityAdListener2 implements NativeAdListener {
    public final MainActivity activity;
    public MainActivityAdListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message is read and dropped, so a failed load leaves the container as it was.
        adError.getErrorMessage();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAdBottom;
        // Callbacks for any ad other than the one stored as the screen's bottom ad are ignored.
        if (nativeAd != null && nativeAd == ad) {
            // Clears any earlier registration before the ad is bound to the newly inflated layout.
            nativeAd.unregisterView();
            activity.nativeAdLayoutBottom = (NativeAdLayout) activity.findViewById(R.id.native_ad_container1);
            // Inflated without attaching, so the container supplies layout parameters, then added
            // explicitly on the next line.
            LinearLayout adView = activity.nativeBottom = (LinearLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.music_native_fbad, activity.nativeAdLayoutBottom, false);
            activity.nativeAdLayoutBottom.addView(adView);
            LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayoutBottom);
            // Emptied first so repeated loads do not stack several ad choices views.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView icon = (MediaView) activity.nativeBottom.findViewById(R.id.native_ad_icon);
            TextView title = (TextView) activity.nativeBottom.findViewById(R.id.native_ad_title);
            MediaView media = (MediaView) activity.nativeBottom.findViewById(R.id.native_ad_media);
            TextView socialContext = (TextView) activity.nativeBottom.findViewById(R.id.native_ad_social_context);
            TextView body = (TextView) activity.nativeBottom.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) activity.nativeBottom.findViewById(R.id.native_ad_sponsored_label);
            Button callToAction = (Button) activity.nativeBottom.findViewById(R.id.native_ad_call_to_action);
            title.setText(nativeAd.getAdvertiserName());
            body.setText(nativeAd.getAdBodyText());
            socialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action button respond to taps; the body, social
            // context and sponsored label are not registered.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(title);
            clickableViews.add(callToAction);
            nativeAd.registerViewForInteraction(activity.nativeBottom, media, icon, clickableViews);
            activity.nativeAdLayoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
