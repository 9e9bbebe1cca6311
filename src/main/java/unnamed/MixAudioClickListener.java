/*
 * Opens MixAudio's mix dialog on a click; an Exception thrown while showing it is printed rather
 * than thrown out of onClick.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.MixAudio;

public class MixAudioClickListener implements View.OnClickListener {

    public final MixAudio object;

    public MixAudioClickListener(MixAudio value) {
        object = value;
    }

    @Override
    public void onClick(View view) {
        try {
            object.showMixDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
