package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.SplitAudio;

public class AddSongClickListener implements View.OnClickListener {
  public final SplitAudio activity;

  public AddSongClickListener(SplitAudio activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Opens SelectAudio with PassValue fixed to "SplitAudio"; setFlags replaces any flags already
    // on the intent instead of adding to them.
    Intent songIntent = new Intent(activity, SelectAudio.class);
    // FLAG_ACTIVITY_CLEAR_TOP - if an instance of the activity exists
    // in history, all activities that may have been piled on top of it
    // is destroyed, and we are left with just the that instance of activity.
    songIntent.putExtra("PassValue", "SplitAudio");
    songIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(songIntent);
  }
}
