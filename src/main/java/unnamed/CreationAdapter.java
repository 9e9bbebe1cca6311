/*
 * Binds a list of FunctionItem entries to tiles from music_raw_creation, showing each title, its
 * file count and an image from the app's assets. Each holder sets its click listener once, when it
 * is created, and passes the tapped tile's adapter position to the AudioEditListener. The adapter
 * keeps the caller's list itself, so changes to that list show up once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;

/**
 * My Creation's tiles: an output folder's icon, title and file count; a tap tells the listener the tile's position.
 */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
    public Context context;
    public ArrayList<FunctionItem> items;
    public AudioEditListener clickListener;

    public CreationAdapter(Context context, ArrayList<FunctionItem> items, AudioEditListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, countView;
        public ImageView imageView;

        public CreationViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            countView = v.findViewById(R.id.count);
            imageView = v.findViewById(R.id.image);
            // The position is read at tap time, so it follows moves. It is -1
            // (RecyclerView.NO_POSITION) when the holder is no longer bound.
            v.setOnClickListener(view -> clickListener.onItemClick(getAdapterPosition()));
        }
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_raw_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        FunctionItem item = items.get(position);
        holder.titleView.setText(item.title);
        // The count is turned into a String because setText with an int would look up a string
        // resource with that id.
        holder.countView.setText(String.valueOf(item.fileCount));
        Glide.with(context).load("file:///android_asset/" + item.image).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
