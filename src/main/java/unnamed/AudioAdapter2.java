package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The gallery's list: the picked-list row with its play button and without the drag handle.
 */
public class AudioAdapter2 extends AudioAdapter {
    public AudioAdapter2(Context context, List<FileItem> items, AudioEditListener listener) {
        super(context, items, listener, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on the parent adapter returning a SelectedItemViewHolder for every view
        // type.
        SelectedItemViewHolder holder = (SelectedItemViewHolder) super.onCreateViewHolder(parent, viewType);
        // GONE also frees the handle's space in the row.
        holder.dragHandle.setVisibility(View.GONE);
        return holder;
    }
}
