package unnamed;

import com.crystal.crystalrangeseekbar.widgets.BubbleThumbSeekbar;

/**
 * When run, clears two boolean flags on the given seekbar.
 */
public class ResetSeekbarRunnable implements Runnable {

    public final BubbleThumbSeekbar seekbar;

    @Override
    public void run() {
        seekbar.I = false;
        seekbar.J = false;
    }

    public ResetSeekbarRunnable(BubbleThumbSeekbar seekbar) {
        this.seekbar = seekbar;
    }
}
