/*
 * Handles the save button of Trim's file-name dialog. An empty name shows a toast and leaves the
 * dialog open. Otherwise the name plus fileExtension becomes defaultText, the FFmpeg binary is
 * loaded with TrimCallbacks and a progress dialog opens. The trim start and length are then worked
 * out from the selected range, and the trim command runs with a TrimCallback given the range's
 * length in milliseconds.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.Trim;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class SaveClickListener implements View.OnClickListener {
    public final Trim activity;
    public final AlertDialog dialog;
    public final EditText editText;

    public SaveClickListener(Trim trim, EditText editText, AlertDialog dialog) {
        this.activity = trim;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is checked, so a name made of spaces passes.
        if (this.editText.getText().toString().length() > 0) {
            this.activity.defaultText = this.editText.getText().toString();
            this.dialog.dismiss();
            // The extension is appended after the dialog closes, so defaultText ends up holding
            // the full file name.
            this.activity.defaultText = this.activity.defaultText + this.activity.fileExtension;
            try {
                // A FFmpegNotSupportedException is caught with no action, and the remaining steps
                // still run.
                FFmpeg.getInstance(this.activity).loadBinary(new TrimCallbacks(this.activity));
            } catch (FFmpegNotSupportedException e) {
            }
            this.activity.fileInfo = new ProgressDialogHelper(this.activity);
            this.activity.fileInfo.showProgressDialog();
            float twoEndsOffset = 0.0f;
            long wavDurationOffset = 0;
            // Three cases depend on which end of the range moved. A range from the start keeps
            // everything up to its end, the whole song when neither end moved.
            if (this.activity.rangeStart != 0 && this.activity.rangeEnd != this.activity.duration) {
                // When both ends moved, the length is endValue minus startValue; for example, 30
                // and 90 give 60. wavDurationOffset gets the millisecond span.
                twoEndsOffset = this.activity.endValue - this.activity.startValue;
                wavDurationOffset = this.activity.rangeEnd - this.activity.rangeStart;
            } else if (this.activity.rangeStart == 0) {
                twoEndsOffset = this.activity.endValue;
                wavDurationOffset = this.activity.rangeEnd;
            } else if (this.activity.rangeStart != 0 && this.activity.rangeEnd == this.activity.duration) {
                // Duration in ms becomes whole seconds; for example, 180000 gives 180 before
                // startValue is subtracted.
                twoEndsOffset = (((long) this.activity.duration) / 1000L) - this.activity.startValue;
                // The branches cover every case, so both zero defaults are always replaced before
                // the command is built.
                wavDurationOffset = ((long) this.activity.duration) - this.activity.rangeStart;
            }
            // Start and length go to trimCommand as strings, and the output path comes from
            // prepareFile with the full file name.
            String[] command = NativeUtils.trimCommand(this.activity.audioModel.filePath, String.valueOf(this.activity.startValue), String.valueOf(twoEndsOffset), String.valueOf(AudioUtils.prepareFile(this.activity.outputDir + "", this.activity.defaultText)));
            String.valueOf(AudioUtils.prepareFile(this.activity.outputDir + "", this.activity.defaultText));
            FFmpeg ffmpeg = FFmpeg.getInstance(this.activity);
            try {
                // If a command is already running, it is killed, the instance is fetched again and
                // a toast is shown; the new command then still runs.
                if (ffmpeg.isFFmpegCommandRunning()) {
                    ffmpeg.killRunningProcesses();
                    ffmpeg = FFmpeg.getInstance(this.activity);
                    Toast.makeText(this.activity, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                ffmpeg.execute(command, new TrimCallback(this.activity, wavDurationOffset));
            } catch (FFmpegCommandAlreadyRunningException e) {
                e.getMessage();
                e.printStackTrace();
                this.activity.fileInfo.dismiss();
                Toast.makeText(this.activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Toast.makeText(this.activity, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }
}
