/*
 * Opens the MyCreation screen from the Trim screen on click, reusing an existing MyCreation
 * already on the task's back stack rather than stacking a new one on top.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.Trim;

public class SongClickListener2 implements View.OnClickListener {

        public final Trim activity;
    //
    // ─────────────────────────────────────────────────────────────────────
    //    :::::: M E T H O D S : :  :   :    :     :        :          :
    // ─────────────────────────────────────────────────────────────────────
    //


    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, MyCreation.class);
        // With CLEAR_TOP, if MyCreation is already on the back stack, every activity above it,
        // Trim included, is finished; setFlags also replaces any flags set earlier on this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }



    public SongClickListener2(Trim activity) {
        super();
        this.activity = activity;
    }

}
