/*
 * List callbacks for the folder file list, of which only onPlayClick acts. With its flag set, it
 * records the position and builds a player dialog from the shared media-player layout. It stores
 * the dialog's play button and seek bar on the activity, starts playback through togglePlayPause
 * and wires the dialog's listeners. With the flag clear, it hands the file to another app through
 * a VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;

public class FileListClickListener implements AudioEditListener {
  public final Music_FolderWiseFile activity;

  public FileListClickListener(Music_FolderWiseFile folderWiseFile) {
    this.activity = folderWiseFile;
  }

  /**
   * Item clicks, releases and focus changes are ignored for this list.
   */
  @Override
  public void onItemClick(int i) {
  }

  public void onItemReleased(int i) {
  }

  public void onFocusChanged(int i, boolean z) {
  }

  @Override
  public void onPlayClick(int i, boolean z) {
    if (z) {
      Music_FolderWiseFile folderWiseFile = activity;
      folderWiseFile.playingPosition = i;
      String filepath = folderWiseFile.audioFiles.get(i).filePath;
      folderWiseFile.playerDialog = new AppCompatDialog(folderWiseFile);
      View dialogView = folderWiseFile.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
      folderWiseFile.playerDialog.setContentView(dialogView);
      folderWiseFile.playerDialog.show();
      TextView seekTimeView = dialogView.findViewById(R.id.textView);
      TextView nameView = dialogView.findViewById(R.id.name);
      TextView time = dialogView.findViewById(R.id.total_time);
      folderWiseFile.imageView = dialogView.findViewById(R.id.button);
      folderWiseFile.seekBar = dialogView.findViewById(R.id.seekbar);
      nameView.setText(folderWiseFile.audioFiles.get(i).title);
      time.setText(folderWiseFile.audioFiles.get(i).artist);
      folderWiseFile.playerDialog.setOnDismissListener(new FolderWiseDismissListener(folderWiseFile));
      // A playback failure is only printed, and the button and seek listeners below are still
      // attached.
      try {
        folderWiseFile.togglePlayPause(filepath);
      } catch (Exception e) {
        e.printStackTrace();
      }
      folderWiseFile.imageView.setOnClickListener(new PlayClickListener3(folderWiseFile, filepath));
      folderWiseFile.seekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(folderWiseFile, seekTimeView));
      // Redraws the list after playingPosition has changed.
      activity.fileListAdapter.notifyDataSetChanged();
      return;
    }
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.audioFiles.get(i).filePath));
    intent.setDataAndType(Uri.fromFile(new File(activity.audioFiles.get(i).filePath)), "audio/*");
    activity.startActivity(intent);
  }
}
