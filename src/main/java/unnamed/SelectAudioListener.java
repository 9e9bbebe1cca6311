/*
 * Starts SelectAudio from MergeAudio on click and asks for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MergeAudio;
import com.ixneno.music.editor.activity.SelectAudio;

public class SelectAudioListener implements View.OnClickListener {

    public final MergeAudio audio;

    public SelectAudioListener(MergeAudio audio) {
        this.audio = audio;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(audio, SelectAudio.class);
        // Extras are looked up by their exact key strings, so renaming IsAppendSong or PassValue
        // here stops any reader that uses the old name from finding them.
        intent.putExtra("IsAppendSong", true);
        intent.putExtra("PassValue", "MERGE_AUDIO");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The reply reaches MergeAudio's onActivityResult with request code 1001.
        audio.startActivityForResult(intent, 1001);
    }
}
