/*
 * Takes the user from RemovePart to the MyCreation screen on a click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.RemovePart;

public class RemovePartClickListener implements View.OnClickListener {

    public final RemovePart object;

    public RemovePartClickListener(RemovePart value) {
        object = value;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(object, MyCreation.class);
        // If MyCreation is already in the task, the activities above it are closed, so it comes
        // back to the top instead of a new copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        object.startActivity(i);
    }
}
