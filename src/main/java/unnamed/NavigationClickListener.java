/*
 * Sends a click to the trim screen's back handling, so the view acts like the system back button.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.Trim;

public class NavigationClickListener implements View.OnClickListener {
  public final Trim trim;

  public NavigationClickListener(Trim trim) {
    this.trim = trim;
  }

  @Override
  public void onClick(View v) {
    trim.onBackPressed();
  }
}
