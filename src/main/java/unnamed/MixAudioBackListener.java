/*
 * Sends every click on its view to MixAudio.onBackPressed, the same method the system back key
 * calls.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.MixAudio;

public class MixAudioBackListener implements View.OnClickListener {
    public final MixAudio mixAudio;

    public MixAudioBackListener(MixAudio mixAudio) {
        this.mixAudio = mixAudio;
    }

    @Override
    public void onClick(View v) {
        mixAudio.onBackPressed();
    }

}
