/*
 * Handles save in the tag editor's filename dialog. A non-empty name plus the editor's extension
 * becomes outputTitle and the dialog closes. The FFmpeg binary is then loaded with
 * TagEditorCallback2, a progress dialog is stored and shown, and the command from buildFfmpegArgs
 * runs with TagEditorCallback. An empty name only shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.TagEditor;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class SaveTagListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText fileNameInput;
    public final TagEditor tagEditor;

    public SaveTagListener(TagEditor tagEditor, EditText editText, AlertDialog alertDialog) {
        this.tagEditor = tagEditor;
        fileNameInput = editText;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        if (fileNameInput.getText().toString().length() > 0) {
            tagEditor.outputTitle = fileNameInput.getText().toString();
            dialog.dismiss();
            tagEditor.outputTitle = tagEditor.outputTitle + tagEditor.extension;
            try {
                // An unsupported-device exception is swallowed here, and the code still goes on to
                // show progress and execute.
                FFmpeg.getInstance(tagEditor).loadBinary(new TagEditorCallback2(tagEditor));
            } catch (FFmpegNotSupportedException e) {
            }
            tagEditor.audioFileInfo = new ProgressDialogHelper(tagEditor);
            tagEditor.audioFileInfo.showProgressDialog();
            FFmpeg ffmpeg = FFmpeg.getInstance(tagEditor);
            try {
                // A command that is still running is killed and the instance fetched again before
                // execute, so the new job is not refused. The "Already Running" toast still
                // appears.
                if (ffmpeg.isFFmpegCommandRunning()) {
                    ffmpeg.killRunningProcesses();
                    ffmpeg = FFmpeg.getInstance(tagEditor);
                    Toast.makeText(tagEditor, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                ffmpeg.execute(tagEditor.buildFfmpegArgs(), new TagEditorCallback(tagEditor));
                return;
            } catch (FFmpegCommandAlreadyRunningException e2) {
                e2.getMessage();
                e2.printStackTrace();
                // Only the progress dialog is closed; outputTitle keeps the appended extension.
                tagEditor.audioFileInfo.dismiss();
                Toast.makeText(tagEditor, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(tagEditor, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }
}
