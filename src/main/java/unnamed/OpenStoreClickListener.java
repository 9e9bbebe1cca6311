/*
 * Opens the app's store page from MainActivity. It tries a market: URI first. If no activity
 * handles that intent, it opens the web store page instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixneno.music.editor.activity.MainActivity;

public class OpenStoreClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=com.example.sampleapp");
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // These flags open the store in a new document task each time and keep it out of the back
        // stack once the user leaves.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException unused) {
            // The fallback intent carries none of the flags above, and an
            // ActivityNotFoundException thrown here is not caught.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.sampleapp")));
        }
    }

    public OpenStoreClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
