/*
 * For the row at position, sends an ACTION_SEND with the audio file attached as a file URI stream.
 * It goes through a chooser titled with the track's title, and the options dialog then closes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

import java.io.File;

/**
 * Sends the row's file to another app, then closes the options dialog.
 */
public class ShareClickListener implements View.OnClickListener {
    public final Music_FolderWiseFile activity;
    public final int position;
    public final AlertDialog dialog;

    public ShareClickListener(Music_FolderWiseFile activity, int position, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.audioFiles.get(position).filePath)));
        activity.startActivity(Intent.createChooser(intent, activity.audioFiles.get(position).title));
        // Dismissed after startActivity, which only queues the chooser, so the dialog closes as
        // the chooser appears.
        dialog.dismiss();
    }
}
