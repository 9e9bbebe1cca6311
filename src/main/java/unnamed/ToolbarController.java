package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar standing in for a window's action bar: its title, and the window callback that its
 * home button reports to while callbackEnabled is set.
 */
public class ToolbarController {
    public Toolbar toolbarView;
    public CharSequence title;
    public Window.Callback windowCallback;
    /**
     * Starts false, so the window callback gets no home presses until this is set.
     */
    public boolean callbackEnabled;
}
