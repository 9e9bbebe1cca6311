/*
 * Opens SelectAudio with "PassValue" set to "TRIM_AUDIO". FLAG_ACTIVITY_CLEAR_TOP closes the
 * activities above an existing SelectAudio in the task, including this Trim screen, so a second
 * picker is not stacked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.Trim;

/**
 * Opens SelectAudio in trim mode to pick another song.
 */
public class AddSongClickListener2 implements View.OnClickListener {
    public final Trim activity;

    public AddSongClickListener2(Trim activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectAudio.class);
        intent.putExtra("PassValue", "TRIM_AUDIO");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
