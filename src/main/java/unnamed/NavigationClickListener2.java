/*
 * Sends a click on its view to the SpeedEditor's onBackPressed, so the click takes the same path
 * as a back press.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.SpeedEditor;

public class NavigationClickListener2 implements View.OnClickListener {

    public final SpeedEditor editor;

    public NavigationClickListener2(SpeedEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.onBackPressed();
    }
}
