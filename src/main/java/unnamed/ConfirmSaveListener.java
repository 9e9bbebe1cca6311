/*
 * Handles OK in the split screen's two-name dialog. When both names are filled in, it closes the
 * dialog and stores both output names, with the song's extension, on SplitAudio. It then loads the
 * ffmpeg binary, shows a progress dialog and starts the first-part command, and
 * SplitCommandCallback starts the second part later. If either name is empty, it only shows a
 * toast and the dialog stays open.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.SplitAudio;

/**
 * OK of the split screen's name dialog: writes the first part up to the split point; SplitCommandCallback then
 * writes the second.
 */
public class ConfirmSaveListener implements View.OnClickListener {
    public final SplitAudio splitAudio;
    public final EditText firstNameInput;
    public final EditText secondNameInput;
    public final AlertDialog dialog;

    public ConfirmSaveListener(SplitAudio splitAudio, EditText firstNameInput, EditText secondNameInput, AlertDialog dialog) {
        this.splitAudio = splitAudio;
        this.firstNameInput = firstNameInput;
        this.secondNameInput = secondNameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (firstNameInput.getText().toString().length() > 0 && secondNameInput.getText().toString().length() > 0) {
            dialog.dismiss();
            splitAudio.firstOutputName = firstNameInput.getText().toString() + splitAudio.songExtension;
            splitAudio.secondOutputName = secondNameInput.getText().toString() + splitAudio.songExtension;
            try {
                // A failure to load the binary is only printed, and the command below is still
                // tried.
                splitAudio.ffmpeg.loadBinary(new SplitAudioCallbacks(splitAudio));
            } catch (FFmpegNotSupportedException e) {
                e.printStackTrace();
            }
            splitAudio.audioFileInfo = new ProgressDialogHelper(splitAudio);
            splitAudio.audioFileInfo.showProgressDialog();
            try {
                // The first part runs from the start to currentSeconds, so 45 gives "-t 45". The
                // output path comes from prepareFile with the output folder and the first name.
                splitAudio.ffmpeg.execute(NativeUtils.firstPartCommand(splitAudio.songModel.filePath, String.valueOf(splitAudio.currentSeconds),
                        String.valueOf(AudioUtils.prepareFile(String.valueOf(splitAudio.outputDir), splitAudio.firstOutputName))), new SplitCommandCallback(splitAudio));
            } catch (FFmpegCommandAlreadyRunningException e) {
                // ffmpeg throws this while another command is running; the progress dialog is then
                // closed and a toast is shown.
                e.printStackTrace();
                splitAudio.audioFileInfo.dismiss();
                Toast.makeText(splitAudio, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
            // Returns so the invalid-name toast below is not shown.
            return;
        }
        Toast.makeText(splitAudio, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }
}
