/*
 * Handles the confirm click of a file-name dialog on the reverse-audio screen. A non-empty name
 * gets an .mp3 suffix, the dialog closes, FFmpeg is loaded, a progress dialog appears and a
 * reverse command runs from the model's file into the output directory, with ReverseAudioCallback
 * receiving the result. An empty name only shows a toast and leaves the dialog open.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.ReverseAudio;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class ReverseNameClickListener implements View.OnClickListener {
    public final ReverseAudio activity;
    public final EditText fileNameInput;
    public final AlertDialog dialog;

    public ReverseNameClickListener(ReverseAudio activity, EditText editText, AlertDialog appDialog) {
        this.activity = activity;
        this.fileNameInput = editText;
        this.dialog = appDialog;
    }

    @Override
    public void onClick(View view) {
        // Any non-empty text passes, including whitespace only.
        if (fileNameInput.getText().toString().length() > 0) {
            activity.outputName = fileNameInput.getText().toString();
            dialog.dismiss();

            // The suffix is always appended, so a typed name of song becomes song.mp3.
            activity.outputName = DialogUtils.concat(new StringBuilder(), activity.outputName, ".mp3");
            try {
                // FFmpegNotSupportedException is ignored here; the command is still attempted
                // below.
                FFmpeg.getInstance(activity).loadBinary(new LoadBinaryResponseHandler());
            } catch (FFmpegNotSupportedException e) {
            }
            activity.fileInfo = new ProgressDialogHelper(activity);
            activity.fileInfo.showProgressDialog();
            FFmpeg ffmpeg = FFmpeg.getInstance(activity);
            try {
                // A command still running is killed before the new one starts, and a toast tells
                // the user.
                if (ffmpeg.isFFmpegCommandRunning()) {
                    ffmpeg.killRunningProcesses();
                    ffmpeg = FFmpeg.getInstance(activity);
                    Toast.makeText(activity, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }

                // The output path comes from AudioUtils.prepareFile with the output directory and
                // the suffixed name.
                String[] cmd = NativeUtils.reverseCommand(activity.model.filePath, String.valueOf(AudioUtils.prepareFile(String.valueOf(activity.outputDir), activity.outputName)));
                ffmpeg.execute(cmd, new ReverseAudioCallback(activity));
            } catch (FFmpegCommandAlreadyRunningException e) {
                e.getMessage();
                e.printStackTrace();
                activity.fileInfo.dismiss();
                Toast.makeText(activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(activity, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
        }
    }
}
