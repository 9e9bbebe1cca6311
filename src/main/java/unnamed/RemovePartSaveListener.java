/*
 * Handles the save button of a filename dialog on the RemovePart screen. A non-empty name becomes
 * the output name, the dialog closes, and an FFmpeg job is chosen by the screen's mode:
 * "IS_REMOVE" checks the start and end marks and picks one of three cut commands, "IS_MUTE"
 * silences the marked span, and any other mode changes the volume by the seek bar. Each job stores
 * a ProgressDialogHelper in fileInfo and shows it before execute, and a callback object then takes
 * over. If FFmpeg reports that a command is already running, the dialog is dismissed and an error
 * toast is shown.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.RemovePart;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;

public class RemovePartSaveListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText etfilename;
    public final RemovePart removePart;


    public RemovePartSaveListener(RemovePart removePart, EditText etfilename, AlertDialog dialog) {
        this.removePart = removePart;
        this.etfilename = etfilename;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty name skips every branch and reaches the invalid-name toast at the end. Every
        // branch for a non-empty name returns before that toast.
        if (this.etfilename.getText().toString().length() > 0) {
            this.removePart.outputName = this.etfilename.getText().toString();
            this.dialog.dismiss();
            // Only remove mode appends the screen's own extension; the mute and volume modes
            // always write ".mp3".
            if (this.removePart.mode.equals("IS_REMOVE")) {
                this.removePart.outputName = this.removePart.outputName + this.removePart.extension;
                this.removePart.loadFfmpeg();
                // Equal start and end marks select nothing to remove.
                if (this.removePart.startMs == this.removePart.endMs) {
                    Toast.makeText(this.removePart, "Start Time is equal to End Time, Please Check And Correct.", Toast.LENGTH_SHORT).show();
                    return;
                } else if (this.removePart.startMs == 0 && this.removePart.endMs == this.removePart.durationMs) {
                    Toast.makeText(this.removePart, "Please Choose Correct Start Time And End Time", Toast.LENGTH_SHORT).show();
                    return;
                } else if (this.removePart.startMs == 0 || this.removePart.endMs != this.removePart.durationMs) {
                    // Start at 0 with an earlier end keeps only the tail from endSeconds, lasting
                    // durationSeconds - endSeconds. RemovePartCallback gets the kept length in ms,
                    // for example durationMs 180000 and endMs 60000 give 120000.
                    if (this.removePart.startMs == 0 && this.removePart.endMs != this.removePart.durationMs) {
                        this.removePart.fileInfo = new ProgressDialogHelper(this.removePart);
                        this.removePart.fileInfo.showProgressDialog();
                        try {
                            this.removePart.ffmpeg.execute(NativeUtils.secondPartCommand(this.removePart.model.filePath, String.valueOf(this.removePart.endSeconds), String.valueOf(this.removePart.durationSeconds - this.removePart.endSeconds), String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.outputName))), new RemovePartCallback(this.removePart, this.removePart.durationMs - this.removePart.endMs));
                            return;
                        } catch (FFmpegCommandAlreadyRunningException e) {
                            e.getMessage();
                            e.printStackTrace();
                            this.removePart.fileInfo.dismiss();
                            Toast.makeText(this.removePart, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Here start > 0 and end < duration. A copy from 0 to startSeconds into
                    // firstPartPath runs first, with CopyCallback as its callback.
                    this.removePart.fileInfo = new ProgressDialogHelper(this.removePart);
                    this.removePart.fileInfo.showProgressDialog();
                    // The first segment runs from "0" to startSeconds and is written to
                    // firstPartPath rather than to the named output.
                    String[] copyCommand = NativeUtils.copyCommand(this.removePart.model.filePath, "0", String.valueOf(this.removePart.startSeconds), this.removePart.firstPartPath);
                    try {
                        FFmpeg ffmpeg = this.removePart.ffmpeg;
                        // When ffmpeg is null no command runs, and the method still returns.
                        if (ffmpeg != null) {
                            ffmpeg.execute(copyCommand, new CopyCallback(this.removePart));
                        }
                        return;
                    } catch (FFmpegCommandAlreadyRunningException e) {
                        e.getMessage();
                        e.printStackTrace();
                        this.removePart.fileInfo.dismiss();
                        Toast.makeText(this.removePart, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Start after 0 with end at the full duration keeps only the head up to
                    // startSeconds, and RemovePartCallback gets startMs as the kept length.
                    this.removePart.fileInfo = new ProgressDialogHelper(this.removePart);
                    this.removePart.fileInfo.showProgressDialog();
                    try {
                        this.removePart.ffmpeg.execute(NativeUtils.firstPartCommand(this.removePart.model.filePath, String.valueOf(this.removePart.startSeconds), String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.outputName))), new RemovePartCallback(this.removePart, this.removePart.startMs));
                        return;
                    } catch (FFmpegCommandAlreadyRunningException e) {
                        e.getMessage();
                        e.printStackTrace();
                        this.removePart.fileInfo.dismiss();
                        Toast.makeText(this.removePart, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else if (this.removePart.mode.equals("IS_MUTE")) {
                this.removePart.outputName = this.removePart.outputName + ".mp3";
                this.removePart.loadFfmpeg();
                this.removePart.fileInfo = new ProgressDialogHelper(this.removePart);
                this.removePart.fileInfo.showProgressDialog();
                // ffmpeg is replaced with the shared FFmpeg instance after loadFfmpeg.
                this.removePart.ffmpeg = FFmpeg.getInstance(this.removePart);
                try {
                    // The mute span is passed as startMs and endMs divided by 1000.
                    // RemovePartCallback2 handles the result, as it does for the volume job.
                    this.removePart.ffmpeg.execute(NativeUtils.muteCommand(this.removePart.model.filePath, this.removePart.startMs / 1000, this.removePart.endMs / 1000, String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.outputName))), new RemovePartCallback2(this.removePart));
                    return;
                } catch (FFmpegCommandAlreadyRunningException e) {
                    e.getMessage();
                    e.printStackTrace();
                    this.removePart.fileInfo.dismiss();
                    Toast.makeText(this.removePart, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                this.removePart.outputName = this.removePart.outputName + ".mp3";
                this.removePart.loadFfmpeg();
                this.removePart.fileInfo = new ProgressDialogHelper(this.removePart);
                this.removePart.fileInfo.showProgressDialog();
                this.removePart.ffmpeg = FFmpeg.getInstance(this.removePart);
                try {
                    // The seek bar progress is offset by 20, so progress 20 passes 0, progress 0
                    // passes -20 and progress 30 passes 10.
                    this.removePart.ffmpeg.execute(NativeUtils.volumeBoosterCommand(this.removePart.model.filePath, this.removePart.volumeSeekBar.getProgress() - 20, String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.outputName))), new RemovePartCallback2(this.removePart));
                    return;
                } catch (FFmpegCommandAlreadyRunningException e2) {
                    e2.getMessage();
                    e2.printStackTrace();
                    this.removePart.fileInfo.dismiss();
                    Toast.makeText(this.removePart, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Toast.makeText(this.removePart, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }
}
