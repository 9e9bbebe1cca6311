/*
 * Forwards every click on the view it is attached to into CompressAudio.togglePlayback; its only
 * state is the CompressAudio it was built with.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.CompressAudio;

public class CompressAudioClickListener implements View.OnClickListener {
    public final CompressAudio audio;

    public CompressAudioClickListener(CompressAudio audio) {
        this.audio = audio;
    }

    @Override
    public void onClick(View v) {
        audio.togglePlayback();
    }
}
