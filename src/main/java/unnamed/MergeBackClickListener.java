package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.MergeAudio;

/**
 * The toolbar's back arrow takes the same path as the back key.
 */
public class MergeBackClickListener implements View.OnClickListener {
    public final MergeAudio activity;

    public MergeBackClickListener(MergeAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through onBackPressed means the arrow gets whatever back handling the activity
        // has.
        activity.onBackPressed();
    }
}
