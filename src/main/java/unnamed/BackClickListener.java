/*
 * Click handler that makes a clicked view act like the back key on the SplitAudio activity by
 * calling its onBackPressed.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.SplitAudio;

public  class BackClickListener implements View.OnClickListener {
    /**
     * The Activity that sits behind this item
     */
    public final SplitAudio splitAudio;

    public BackClickListener(SplitAudio splitAudio) {
        this.splitAudio = splitAudio;
    }

    @Override
    public void onClick(View view) {
        splitAudio.onBackPressed();
    }

}
