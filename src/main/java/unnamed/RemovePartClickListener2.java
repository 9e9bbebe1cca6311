/*
 * Toggles playback on the remove-part screen each time the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.RemovePart;

public class RemovePartClickListener2 implements View.OnClickListener {
  public final RemovePart part;

  public RemovePartClickListener2(RemovePart part) {
    this.part = part;
  }

  @Override
  public void onClick(View v) {
    part.togglePlayback();
  }
}
