/*
 * Handles the confirm button of the merge file-name dialog. With a non-empty name it stores the
 * name plus ".mp3" on MergeAudio and stops any preview playback. It then shows a progress dialog
 * and runs MergeAudio's merge command through FFmpeg, reporting to an FFmpegExecuteListener. An
 * empty name only shows a toast and leaves the dialog open.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.MergeAudio;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class MergeFileNameClickListener implements View.OnClickListener {
    public final MergeAudio mergeAudio;
    public final EditText fileNameInput;
    public final AlertDialog dialog;

    public MergeFileNameClickListener(MergeAudio mergeAudio, EditText fileNameInput, AlertDialog dialog) {
        this.mergeAudio = mergeAudio;
        this.fileNameInput = fileNameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any non-empty text passes, including text made only of spaces.
        if (fileNameInput.getText().toString().length() > 0) {
            mergeAudio.fileName = fileNameInput.getText().toString();
            dialog.dismiss();
            MediaPlayer mediaPlayer = mergeAudio.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mergeAudio.mediaPlayer.stop();
                // Clears enabled on the row that was playing and refreshes the list so the row
                // reflects it.
                mergeAudio.songs.get(mergeAudio.playingIndex).enabled = false;
                mergeAudio.adapter.notifyDataSetChanged();
            }
            // The extension is appended after the name is stored, so "mix" becomes "mix.mp3"
            // before buildMergeCommand reads the field.
            mergeAudio.fileName += ".mp3";
            try {
                // loadBinary prepares the FFmpeg binary; if the device is not supported the
                // exception is swallowed and execution below is still attempted.
                FFmpeg.getInstance(mergeAudio).loadBinary(new LoadBinaryResponseHandler());
            } catch (FFmpegNotSupportedException ignored) {
            }
            mergeAudio.saveProgress = new ProgressDialogHelper(mergeAudio);
            mergeAudio.saveProgress.showProgressDialog();
            FFmpeg ffmpeg = FFmpeg.getInstance(mergeAudio);
            try {
                // A command that is still running is killed and a toast is shown, then the new
                // merge command starts anyway.
                if (ffmpeg.isFFmpegCommandRunning()) {
                    ffmpeg.killRunningProcesses();
                    ffmpeg = FFmpeg.getInstance(mergeAudio);
                    Toast.makeText(mergeAudio, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                ffmpeg.execute(mergeAudio.buildMergeCommand(), new FFmpegExecuteListener(mergeAudio));
            } catch (FFmpegCommandAlreadyRunningException e) {
                e.getMessage();
                e.printStackTrace();
                // Closing the progress dialog here keeps the screen from staying blocked after the
                // command fails to start.
                mergeAudio.saveProgress.dismiss();
                Toast.makeText(mergeAudio, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mergeAudio, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
        }
    }
}
