/*
 * Opens the MyCreation screen from CompressAudio when its view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.CompressAudio;
import com.ixneno.music.editor.activity.MyCreation;

public class OpenCreationsListener implements View.OnClickListener {

    public final CompressAudio audio;

    public OpenCreationsListener(CompressAudio audio) {
        this.audio = audio;
    }

    @Override
    public void onClick(View view) {
        // With FLAG_ACTIVITY_CLEAR_TOP, if a MyCreation instance is already in the task, Android
        // closes the activities above it rather than adding another copy.
        audio.startActivity(new Intent(audio, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
