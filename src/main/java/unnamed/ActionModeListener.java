package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * Told of action modes as they start and finish; createActionMode builds one from an ActionMode.Callback.
 */
public interface ActionModeListener {
    void onActionModeStarted(ActionMode mode);
    /**
     * Builds the mode that the given callback drives.
     */
    ActionMode createActionMode(ActionMode.Callback callback);
    void onActionModeFinished(ActionMode mode);
}
