/*
 * RecyclerView adapter over items, each row one line of text. history is shared with
 * FolderBackClickListener, which pops it. The fragment's path text and back bar are updated on
 * each folder change.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file manager's list: a tap on a folder opens it (its path goes on the history, which the back bar walks
 * back), a tap on a file goes to the listener.
 */
public class FileListAdapter extends RecyclerView.Adapter {
    public Context context;
    public FileManagerFragment fragment;
    public AudioEditListener listener;
    public List<FileItem> items = new ArrayList<>();
    public StringStack history = new StringStack();

    public FileListAdapter(Context context, FileManagerFragment fragment, AudioEditListener listener) {
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row, whose
        // root is the TextView that onBindViewHolder casts.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so a recycled row maps to the item it shows
                // now.
                String path = items.get(holder.getAdapterPosition()).filePath;
                if (new File(path).isDirectory()) {
                    // Pushed before loading so the back bar can later pop back to this entry's
                    // parent.
                    history.history.push(path);
                    fragment.pathText.setText(path);
                    fragment.backLayout.setVisibility(View.VISIBLE);
                    new FileListLoader(fragment, path).run();
                } else {
                    // A file passes the listener its position in items, not its path.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
