/*
 * Opens a details dialog for one audio file in the folder list, then dismisses the options dialog
 * it was launched from. The entry is read from the activity's audioFiles list at click time, so
 * the stored position must still be valid then.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class DetailsClickListener implements View.OnClickListener {
    public final Music_FolderWiseFile activity;
    public final int position;
    public final AlertDialog dialog;

    public DetailsClickListener(Music_FolderWiseFile activity, int position, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.music_dialog_details, null);
        builder.setView(view);
        TextView Name = view.findViewById(R.id.title);
        TextView Duration = view.findViewById(R.id.duration);
        TextView Size = view.findViewById(R.id.size);
        TextView Path = view.findViewById(R.id.Path);

        // The Size and Duration views are filled from the album and artist fields, in that order.
        Name.setText(activity.audioFiles.get(position).title);
        Size.setText(activity.audioFiles.get(position).album);
        Duration.setText(activity.audioFiles.get(position).artist);
        Path.setText(activity.audioFiles.get(position).filePath);

        AlertDialog detailsDialog = builder.create();
        detailsDialog.show();
        detailsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Dismissing the options dialog last leaves only the details dialog on screen.
        dialog.dismiss();
    }
}
