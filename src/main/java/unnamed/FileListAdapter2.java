/*
 * RecyclerView adapter for a folder's audio files with a tap-for-options dialog and a long-press
 * multi-select mode driven by a support action mode. Outside selection mode, tapping a row opens a
 * share/delete/details dialog wired to the activity. A long press starts the action mode, whose
 * callback turns on selectionMode, and later taps toggle the row's position in selectedPositions.
 * The delete menu item passes those positions to the activity's delete dialog, and destroying the
 * mode clears the selection and redraws. fileListener is cast to Music_FolderWiseFile on tap and
 * on delete, so it must be one.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter2 extends RecyclerView.Adapter {
    /**
     * Static, so the most recently created action mode is shared by every adapter instance.
     * toggleSelection retitles it and finishes it when the selection empties.
     */
    public static ActionMode actionMode;
    public Context context;
    public List<FileItem> items;
    /**
     * True from the action mode's creation until its destruction. While true, row taps toggle
     * selection instead of opening the options dialog.
     */
    public boolean selectionMode = false;
    /**
     * Adapter positions of the selected rows, held as boxed Integers so contains and remove
     * compare by value.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<Integer>();
    public FileActionListener fileListener;
    public AudioEditListener optionsListener;
    public ActionMode.Callback actionCallback = new ActionMode.Callback() {
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu needs no refresh.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Selection state is reset and every row redrawn, so highlights disappear however the
            // mode closes, including through finish from toggleSelection.
            selectionMode = false;
            mode.finish();
            selectedPositions.clear();
            notifyDataSetChanged();
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the delete item is handled. It hands the activity -1 together with the current
            // selection list, and does nothing while the activity's audioFiles is null. Returning
            // true marks every item as handled.
            if (item.getItemId() == R.id.delete) {
                Music_FolderWiseFile file = (Music_FolderWiseFile) fileListener;
                if (file.audioFiles != null) {
                    file.showDeleteDialog(-1, selectedPositions);
                }
            }
            return true;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            try {
                // selectionMode and the static actionMode are set before inflation, so they hold
                // even if inflating the menu throws. Returning true then still lets the mode
                // start.
                selectionMode = true;
                actionMode = mode;
                mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

    public FileListAdapter2(Context context, List<FileItem> files,
                            FileActionListener fileListener,
                            AudioEditListener optionsListener) {
        this.context = context;
        this.items = files;
        this.fileListener = fileListener;
        this.optionsListener = optionsListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_raw_gallery_items, parent, false);
        new MediaPlayer().release();
        return new FileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        // album, artist and comment pass through String.valueOf, so a null field shows the text
        // "null" instead of failing.
        FileItem listModel = items.get(position);
        fileViewHolder.nameView.setText(listModel.title);
        fileViewHolder.sizeView.setText(String.valueOf(listModel.album));
        fileViewHolder.timeView.setText(String.valueOf(listModel.artist));
        fileViewHolder.typeView.setText(String.valueOf(listModel.comment));
        // Enabled items show the animated play asset and the others the static one, both loaded
        // from app assets by Glide.
        if (listModel.enabled) {
            Glide.with(context).load("file:///android_asset/play_gif.gif").into(fileViewHolder.playButton);
        } else Glide.with(context).load("file:///android_asset/play.png").into(fileViewHolder.playButton);

        // The highlight follows selectedPositions, so each notifyDataSetChanged after a toggle
        // reapplies it to every visible row.
        if (selectedPositions.contains(position)) {
            fileViewHolder.cardColor.setBackgroundColor(context.getResources().getColor(R.color.whiteopacity));
        } else {
            fileViewHolder.cardColor.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
        // The item's tag string is parsed as a URI for the artwork. The song drawable shows while
        // loading and when loading fails.
        Glide.with(context).load(Uri.parse(listModel.tag)).placeholder(R.drawable.song).error(R.drawable.song).into(fileViewHolder.profileImage);
    }

    /**
     * Inner, not static, so its listeners can read the adapter's items, selection state and
     * listeners.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardColor;
        public TextView nameView, sizeView, timeView, typeView;
        public ImageView playButton;
        public CircleImageView profileImage;

        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            sizeView = itemView.findViewById(R.id.size);
            timeView = itemView.findViewById(R.id.time);
            typeView = itemView.findViewById(R.id.type);
            playButton = itemView.findViewById(R.id.play);
            cardColor = itemView.findViewById(R.id.cardcolor);
            profileImage = itemView.findViewById(R.id.profile_image);

            // Reports the holder's current adapter position and the item's selected flag to
            // optionsListener.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(getAdapterPosition()).selected) {
                        optionsListener.onPlayClick(getAdapterPosition(), true);
                    } else {
                        optionsListener.onPlayClick(getAdapterPosition(), false);
                    }
                }
            });
            // getAdapterPosition is read at click time because the row's position can change after
            // the holder is created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectionMode) {
                        toggleSelection(getAdapterPosition());
                    } else {
                        int position = getAdapterPosition();
                        Music_FolderWiseFile file = (Music_FolderWiseFile) fileListener;
                        // Each dialog button gets a listener holding the activity, the position
                        // and this dialog, so the listener can dismiss the dialog itself.
                        AlertDialog.Builder builder = new AlertDialog.Builder(file);
                        View dialogView = file.getLayoutInflater().inflate(R.layout.music_dialog_listoperation, null);
                        builder.setView(dialogView);
                        Button shareButton = dialogView.findViewById(R.id.share);
                        Button deleteButton = dialogView.findViewById(R.id.delete);
                        Button detailsButton = dialogView.findViewById(R.id.details);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        shareButton.setOnClickListener(new ShareClickListener(file, position, dialog));
                        deleteButton.setOnClickListener(new FolderDeleteClickListener(file, position, dialog));
                        detailsButton.setOnClickListener(new DetailsClickListener(file, position, dialog));
                    }
                }
            });
            // Selection starts only when not already selecting. Starting the action mode runs
            // onCreateActionMode, which sets selectionMode, so the following toggle adds the
            // pressed row. Returning true consumes the press, so no click follows.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!selectionMode) {
                        ((AppCompatActivity) view.getContext()).getDelegate().startSupportActionMode(actionCallback);
                        toggleSelection(getAdapterPosition());
                    }
                    return true;
                }
            });
        }

        /**
         * Adds the position if absent and removes it if present, only in selection mode. pos is an
         * Integer, so remove takes the Object overload and drops that value, not the element at
         * that index: with [2, 5], toggling 5 leaves [2].
         */
        public void toggleSelection(Integer pos) {
            if (selectionMode) {
                if (selectedPositions.contains(pos)) {
                    selectedPositions.remove(pos);
                } else {
                    selectedPositions.add(pos);
                }
            }
            // The title shows the count, such as "3 selected". At 0 the mode is finished, and
            // onDestroyActionMode then leaves selection mode.
            if (actionMode != null) {
                actionMode.setTitle(DialogUtils.createBuilder("").append(selectedPositions.size()).append(" selected").toString());
                if (selectedPositions.size() == 0) actionMode.finish();
            }
            FileListAdapter2.this.notifyDataSetChanged();
        }
    }
}
