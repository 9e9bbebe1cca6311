/*
 * Sends the user from MixAudio back to SelectAudio to choose the songs for the mix again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MixAudio;
import com.ixneno.music.editor.activity.SelectAudio;

/**
 * Opens Select audio in mix mode to pick the two songs again.
 */
public class MixAddSongClickListener implements View.OnClickListener {
    public final MixAudio activity;

    public MixAddSongClickListener(MixAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectAudio.class);
        intent.putExtra("PassValue", "IS_MIX_AUDOIO");
        // CLEAR_TOP finishes the activities above an existing SelectAudio in the task, MixAudio
        // included, and brings that instance forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
