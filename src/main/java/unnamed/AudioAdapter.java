/*
 * Shows a list of FileItem entries as draggable rows, each with title, album, artist and comment
 * text, a round image loaded by Glide from the item's tag URI, and an optional play button. Row
 * clicks and play-button clicks go to the AudioEditListener with the adapter position. The play
 * click also passes the item's selected flag.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter implements SwipeCallback.SwipeListener {
    public ItemTouchHelper dragHelper;
    public Context context;
    /**
     * Held by reference, not copied; binding and both count methods read this same list, so the
     * owner must follow edits with a RecyclerView notify call for them to show.
     */
    public List<FileItem> items;
    public AudioEditListener listener;

    /**
     * Read once when each view holder is built, so changing it later only affects holders created
     * afterward.
     */
    public boolean showPlayButton;

    public AudioAdapter(Context context, List<FileItem> items, AudioEditListener listener, boolean showPlayButton) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.showPlayButton = showPlayButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_raw_selected_items, parent, false);
        new MediaPlayer().release();
        return new SelectedItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SelectedItemViewHolder selectedItemViewHolder = (SelectedItemViewHolder) holder;
        final FileItem songModel = items.get(position);
        selectedItemViewHolder.nameText.setText(songModel.title);
        // The album value goes into the view named size and the artist into the view named time;
        // String.valueOf turns a null into the text "null".
        selectedItemViewHolder.sizeText.setText(String.valueOf(songModel.album));
        selectedItemViewHolder.timeText.setText(String.valueOf(songModel.artist));
        selectedItemViewHolder.typeText.setText(songModel.comment);
        // Glide shows the song drawable while the image loads, and also when the tag URI fails to
        // load.
        Glide.with(context).load(Uri.parse(songModel.tag)).placeholder(R.drawable.song).error(R.drawable.song).into(selectedItemViewHolder.profileImage);
        // Every bind attaches a new touch listener, replacing the one left from the holder's
        // previous item.
        selectedItemViewHolder.dragHandle.setOnTouchListener(new DragTouchListener(this, selectedItemViewHolder));
        // The enabled flag picks an animated GIF from assets for the play button; otherwise it
        // shows a still image.
        if (songModel.enabled) {
            Glide.with(context).load("file:///android_asset/play_gif.gif").into(selectedItemViewHolder.playButton);
        } else {
            Glide.with(context).load("file:///android_asset/play.png").into(selectedItemViewHolder.playButton);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts every item in the list, the same as getItemCount, not only those marked selected.
     */
    public int getSelectedCount() {
        return items.size();
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        dragHelper = itemTouchHelper;
    }

    public class SelectedItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView sizeText;
        public TextView timeText;
        public TextView typeText;
        public ImageView dragHandle;
        public ImageView playButton;
        public CircleImageView profileImage;

        public SelectedItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            sizeText = itemView.findViewById(R.id.size);
            timeText = itemView.findViewById(R.id.time);
            typeText = itemView.findViewById(R.id.type);
            dragHandle = itemView.findViewById(R.id.drag);
            playButton = itemView.findViewById(R.id.play);
            profileImage = itemView.findViewById(R.id.profile_image);

            playButton.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time through getAdapterPosition, so it follows
                    // moves made after binding; the item's selected flag is passed straight
                    // through as the second argument.
                    if (getAdapter().items.get(getAdapterPosition()).selected) {
                        listener.onPlayClick(getAdapterPosition(), true);
                    } else {
                        listener.onPlayClick(getAdapterPosition(), false);
                    }
                }
            });
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        final AudioAdapter getAdapter() {
            return AudioAdapter.this;
        }
    }
}
