package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.CompressAudio;

/**
 * The compress screen's toolbar arrow acts as the back key.
 */
public class NavigationBackClickListener implements View.OnClickListener {
    public final CompressAudio activity;

    public NavigationBackClickListener(CompressAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Going through onBackPressed means the arrow gets whatever back handling the activity
        // has.
        activity.onBackPressed();
    }
}
