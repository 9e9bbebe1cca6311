package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.ReverseAudio;

/**
 * The toolbar's back arrow behaves like the back key.
 */
public class ReverseBackListener implements View.OnClickListener {
    public final ReverseAudio activity;

    public ReverseBackListener(ReverseAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same path as the back key, so the activity's back handling also runs for the arrow.
        activity.onBackPressed();
    }
}
