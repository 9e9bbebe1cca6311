package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * Told of action modes as they start and finish; create builds one from an ActionMode.Callback.
 */
public interface ActionModeListener {
    void addListener(ActionMode listener);
    ActionMode create(ActionMode.Callback builder);
    void removeListener(ActionMode listener);
}
