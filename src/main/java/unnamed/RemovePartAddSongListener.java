/*
 * Builds an intent for SelectAudio whose PassValue extra turns the screen's current mode into a
 * part code, then starts it with CLEAR_TOP set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.RemovePart;
import com.ixneno.music.editor.activity.SelectAudio;

/**
 * Opens SelectAudio in the screen's mode (remove, mute or boost) to pick another song.
 */
public class RemovePartAddSongListener implements View.OnClickListener {
    public final RemovePart part;

    public RemovePartAddSongListener(RemovePart part) {
        this.part = part;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(part, SelectAudio.class);
        // IS_REMOVE gives IS_REMOVE_PART and IS_MUTE gives IS_MUTE_PART; any other mode falls
        // through to IS_VOLUME_BOOSTER.
        intent.putExtra("PassValue", part.mode.equals("IS_REMOVE") ? "IS_REMOVE_PART"
                : part.mode.equals("IS_MUTE") ? "IS_MUTE_PART" : "IS_VOLUME_BOOSTER");
        // CLEAR_TOP closes the activities above a SelectAudio already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        part.startActivity(intent);
    }
}
