/*
 * Sends a click on its view to RemovePart's onBackPressed, so the click takes the same path as a
 * back press.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.RemovePart;

public class RemovePartBackListener implements View.OnClickListener {

    public final RemovePart part;

    public RemovePartBackListener(RemovePart part) {
        this.part = part;
    }

    @Override
    public void onClick(View v) {
        part.onBackPressed();
    }
}
