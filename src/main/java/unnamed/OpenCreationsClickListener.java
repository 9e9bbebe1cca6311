/*
 * On click, ReverseAudio starts MyCreation with CLEAR_TOP, so if MyCreation already sits in the
 * task, the screens above it, ReverseAudio included, are closed; otherwise a new one is pushed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.ReverseAudio;

/**
 * Opens the MyCreation screen on top of the existing one.
 */
public class OpenCreationsClickListener implements View.OnClickListener {

  public final ReverseAudio activity;


  public OpenCreationsClickListener(ReverseAudio activity) {
    this.activity = activity;


  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
  }
}
