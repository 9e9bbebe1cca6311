package unnamed;

import android.view.View;

import java.util.Stack;

/**
 * The file manager's back bar: one folder up the history, or back to the storage roots.
 */
public class FolderBackClickListener implements View.OnClickListener {
    public final FileManagerFragment fragment;

    public FolderBackClickListener(FileManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Stack<String> history = fragment.adapter.history.history;
        // The top is the folder being shown. Popping it leaves the previously opened one on top.
        if (!history.isEmpty()) history.pop();
        // An empty history, including a click with nothing pushed, returns to the storage roots.
        if (history.isEmpty()) {
            fragment.pathText.setText("");
            fragment.loadStorageRoots();
        } else {
            fragment.pathText.setText(history.peek());
            new FileListLoader(fragment, history.peek()).run();
        }
    }
}
