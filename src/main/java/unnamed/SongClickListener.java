package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.SplitAudio;

/**
 * Opens MyCreation. With Intent.FLAG_ACTIVITY_CLEAR_TOP an existing instance is
 * reused and activities above it close.
 */
public class SongClickListener implements View.OnClickListener {
    public final SplitAudio splitAudio;

    public SongClickListener(SplitAudio splitAudio) {
        this.splitAudio = splitAudio;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SplitAudio splitAudio = this.splitAudio;
        splitAudio.startActivity(new Intent(splitAudio, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
