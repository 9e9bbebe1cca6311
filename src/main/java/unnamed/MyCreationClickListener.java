/*
 * Opens the MyCreation screen from the audio converter when clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.AudioConverter;
import com.ixneno.music.editor.activity.MyCreation;

public class MyCreationClickListener implements View.OnClickListener {
    public final AudioConverter audioConverter;

    public MyCreationClickListener(AudioConverter audioConverter) {
        this.audioConverter = audioConverter;
    }

    @Override
    public void onClick(View view) {
        // With FLAG_ACTIVITY_CLEAR_TOP, if MyCreation is already in the task, the activities above
        // it are finished and it is brought forward.
        audioConverter.startActivity(new Intent(audioConverter, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
