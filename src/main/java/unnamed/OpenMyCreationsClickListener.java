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
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing MyCreation is brought forward
        // and activities above it are closed.
        intent.setFlags(67108864);
        audio.startActivity(intent);
    }

    public OpenMyCreationsClickListener(MixAudio audio) {
        this.audio = audio;
    }
}
