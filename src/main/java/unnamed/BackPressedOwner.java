package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A lifecycle holder that also exposes an OnBackPressedDispatcher for registering back-press
 * callbacks.
 */
public interface BackPressedOwner extends LifecycleHolder {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
