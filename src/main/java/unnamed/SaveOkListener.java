/*
 * Handles OK in SpeedEditor's naming dialog. A non-empty name gets ".mp3" appended and becomes
 * outputName, and the dialog closes. The FFmpeg binary load then starts with SpeedEditorCallback2,
 * and a new progress dialog is stored on the editor and shown. Finally the speed command runs on
 * the editor's file, with SpeedEditorCallback reporting the result. A refused command closes that
 * progress dialog and shows an error toast.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.SpeedEditor;

/**
 * The OK button of the name dialog: names the output, shows the progress dialog and runs the tempo change at the
 * chosen speed. An empty name only shows a toast.
 */
public class SaveOkListener implements View.OnClickListener {
    public final SpeedEditor editor;
    public final EditText editText;
    public final AlertDialog dialog;

    public SaveOkListener(SpeedEditor editor, EditText editText, AlertDialog dialog) {
        this.editor = editor;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the length is checked, so a name made of spaces passes.
        if (editText.getText().toString().length() > 0) {
            // For example, "song" becomes "song.mp3".
            editor.outputName = editText.getText().toString() + ".mp3";
            dialog.dismiss();
            try {
                FFmpeg.getInstance(editor).loadBinary(new SpeedEditorCallback2(editor));
            } catch (FFmpegNotSupportedException e) {
            }
            // Stored on the editor so that the catch below, and other code holding the editor, can
            // dismiss this same dialog.
            editor.saveProgress = new ProgressDialogHelper(editor);
            editor.saveProgress.showProgressDialog();
            FFmpeg ffmpeg = FFmpeg.getInstance(editor);
            try {
                // A command that is still running is killed first, with a toast, before the new
                // command is started.
                if (ffmpeg.isFFmpegCommandRunning()) {
                    ffmpeg.killRunningProcesses();
                    Toast.makeText(editor, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                // prepareFile builds the output path from outputDir and the name, and its result
                // is turned into a string for the command.
                String output = String.valueOf(AudioUtils.prepareFile(String.valueOf(editor.outputDir), editor.outputName));
                ffmpeg.execute(NativeUtils.speedCommand(editor.audioModel.filePath, editor.speed, output), new SpeedEditorCallback(editor));
            } catch (FFmpegCommandAlreadyRunningException e) {
                e.printStackTrace();
                editor.saveProgress.dismiss();
                Toast.makeText(editor, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
            // Returns here so the invalid-name toast shows only for an empty name.
            return;
        }
        Toast.makeText(editor, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }
}
