package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixneno.music.editor.activity.MixAudio;
import com.ixneno.music.editor.activity.MyCreation;

public class OpenMyCreationsClickListener implements View.OnClickListener {

    public final MixAudio audio;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(audio, MyCreation.class);
        // With FLAG_ACTIVITY_CLEAR_TOP an existing MyCreation is brought forward
        // and activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        audio.startActivity(intent);
    }

    public OpenMyCreationsClickListener(MixAudio audio) {
        this.audio = audio;
    }
}
