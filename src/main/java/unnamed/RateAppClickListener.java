/*
 * Click handler that opens a fixed app's store listing, first through the market scheme and, if no
 * activity handles that, through the equivalent web page.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixneno.music.editor.activity.MainActivity;

/**
 * Opens an app's store page, falling back to the web store when no market app is installed.
 *
 */
public class RateAppClickListener implements View.OnClickListener {

  public final MainActivity activity;


  public RateAppClickListener(MainActivity activity) {
    this.activity = activity;


  }

  @Override
  public void onClick(View view) {

    final Uri uri = Uri.parse("market://details?id=com.example.promoapp");
    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // NO_HISTORY keeps the store page off the back stack once left, and NEW_DOCUMENT with
    // MULTIPLE_TASK opens it as a separate task instead of inside this app's.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.promoapp")));
    }

  }
}
