package unnamed;

import com.ixneno.music.editor.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds MainActivity for NavigationView.b callbacks.
 */
public class NavigationListener implements NavigationView.b {
    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
