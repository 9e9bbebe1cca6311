/*
 * Handles the confirm button of the file-name dialog on CompressAudio. The typed name is stored on
 * the activity with ".mp3" added, and the FFmpeg binary is loaded. A progress dialog is then
 * shown, and a compress command is built from the activity's song path, channels, bitrate and
 * sample rate. The command's results go to CompressAudioCallback. If a command is still running,
 * it is killed first.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.CompressAudio;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class CompressClickListener implements View.OnClickListener {

    public final CompressAudio activity;
    public final EditText editText;
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        // Any non-empty text passes this check, even spaces only. Empty input shows a toast and
        // leaves the dialog open.
        if (editText.getText().toString().length() > 0) {
            activity.name = editText.getText().toString();
            dialog.dismiss();
            // The extension is added after the dialog closes, so typing "song" gives "song.mp3".
            activity.name = activity.name + ".mp3";
            try {
                // If the device is not supported, the exception is swallowed and the method goes
                // on to show progress and execute anyway.
                FFmpeg.getInstance(activity).loadBinary(new CompressAudioCallbacks(activity));
            } catch (FFmpegNotSupportedException e) {
                // Unsupported devices are ignored here.
            }
            (activity.audioFileInfo = new ProgressDialogHelper(activity)).showProgressDialog();
            FFmpeg ffmpeg = FFmpeg.getInstance(activity);
            try {
                // A command still running is killed before the compress starts, and the user sees
                // a toast saying so.
                if (ffmpeg.isFFmpegCommandRunning()) {
                    ffmpeg.killRunningProcesses();
                    ffmpeg = FFmpeg.getInstance(activity);
                    Toast.makeText(activity, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                // All arguments are passed as strings. The output path comes from
                // AudioUtils.prepareFile, using the activity's directory and the ".mp3" name.
                String[] command = NativeUtils.compressCommand(activity.songDetail.filePath, String.valueOf(activity.channels), String.valueOf(activity.bitrate), String.valueOf(activity.sampleRate), String.valueOf(AudioUtils.prepareFile(String.valueOf(activity.directory), activity.name)));
                ffmpeg.execute(command, new CompressAudioCallback(activity));
            } catch (FFmpegCommandAlreadyRunningException e) {
                // If execute still finds a command running, the progress dialog stored in
                // audioFileInfo is closed and a generic error toast is shown.
                e.getMessage();
                e.printStackTrace();
                activity.audioFileInfo.dismiss();
                Toast.makeText(activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
        }
    }

    public CompressClickListener(CompressAudio compressAudio, EditText editText, AlertDialog dialog) {
        this.activity = compressAudio;
        this.editText = editText;
        this.dialog = dialog;
    }
}
