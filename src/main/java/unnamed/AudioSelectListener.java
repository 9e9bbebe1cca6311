/*
 * Updates a SelectAudio screen's Next control as the selection count changes; the click, position
 * and play callbacks do nothing.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.SelectAudio;

public class AudioSelectListener implements AudioEditListener {

    public final SelectAudio object;

    public AudioSelectListener(SelectAudio value) {
        object = value;
    }

    @Override
    public void onItemClick(final int mode) {

    }

    public void onPositionChanged(final int position) {

    }

    /**
     * A count of 3 sets the text to Next[3]; at 0 or below the text is left as it was and only the
     * layout is hidden.
     */
    public void onCountChanged(final int count, boolean b) {
        if (count > 0) {
            object.nextText.setText(String.valueOf("Next[" + count + "]"));

        } else {
            object.nextLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayClick(final int position, boolean b) {

    }
}
