/*
 * Opens the SelectAudio screen from ReverseAudio and passes "ReverseAudio" under the "PassValue"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.ReverseAudio;
import com.ixneno.music.editor.activity.SelectAudio;

public class ReverseAudioClickListener implements View.OnClickListener {
    public final ReverseAudio reverseAudio;

    public ReverseAudioClickListener(ReverseAudio reverseAudio) {
        this.reverseAudio = reverseAudio;
    }

    @Override
    public void onClick(View v) {
        Intent selectAudio = new Intent(this.reverseAudio, SelectAudio.class);
        selectAudio.putExtra("PassValue", "ReverseAudio");
        // With CLEAR_TOP, an existing SelectAudio in the task is brought forward and the
        // activities above it are finished, instead of a new copy being stacked.
        selectAudio.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.reverseAudio.startActivity(selectAudio);
    }
}
