package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ixneno.music.editor.activity.MainActivity_audio;

/**
 * Keeps the rating dialog from coming back ("shownever"), and opens the store page for a rating at or above the
 * threshold.
 */
public class RateDialogListener implements RateUsDialog.Listener {
    public final MainActivity_audio activity;
    public final SharedPreferences preferences;

    public RateDialogListener(MainActivity_audio activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onFinished(RateUsDialog dialog, float rating) {
        // Set for every answer, including the 0 from Never, so the dialog does not come back
        // whatever the rating.
        preferences.edit().putBoolean("shownever", true).apply();
        // A 0 from Never stays below any positive threshold, so only a real rating opens the store
        // page.
        if (rating >= dialog.builder.threshold) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.builder.playstoreUrl)));
        }
    }
}
