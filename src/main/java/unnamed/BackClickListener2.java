/*
 * Returns to the previous screen by forwarding every click on the attached view to the creation
 * screen's back handling.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;

public class BackClickListener2 implements View.OnClickListener {
    public final MyCreation creation;

    public BackClickListener2(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onClick(View v) {
        creation.onBackPressed();
    }
}
