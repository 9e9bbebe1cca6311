/*
 * Handles a click in a file-name dialog for AudioConverter. It checks the typed name, closes the
 * dialog, builds an FFmpeg command that writes into the converter's output folder, and runs it
 * under a progress dialog with a CommandCallback built on the same converter. Every piece of state
 * it changes (fileName, audioFileInfo) lives on the AudioConverter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.AudioConverter;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class ConvertClickListener implements View.OnClickListener {
    public final AudioConverter converter;
    public final EditText fileNameText;
    public final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        // Only the length is checked, so a name made only of spaces passes, while an empty field
        // falls through to the toast at the end.
        if (this.fileNameText.getText().toString().length() > 0) {
            this.converter.fileName = this.fileNameText.getText().toString();
            this.dialog.dismiss();
            AudioConverter audioConverter = this.converter;
            // The name is stored first and the extension is appended after it, e.g. "song" with
            // extension ".mp3" becomes "song.mp3". The dialog is already closed by this point.
            audioConverter.fileName = audioConverter.fileName + audioConverter.extension;
            try {
                // FFmpegNotSupportedException is swallowed, so execution goes on to build and run
                // the command below.
                FFmpeg.getInstance(audioConverter).loadBinary(new LoadBinaryResponseHandler());
            } catch (FFmpegNotSupportedException unused) {
            }
            // The progress dialog is stored on the converter so the catch block below can dismiss
            // it.
            audioConverter.audioFileInfo = new ProgressDialogHelper(audioConverter);
            audioConverter.audioFileInfo.showProgressDialog();
            FileItem audioModel = audioConverter.audioModel;
            // When selected is true, the audio-to-audio command is used, otherwise the
            // video-to-audio one. Both write to the path that prepareFile builds from outputFolder
            // and the final fileName.
            String[] audioConverterCommand = audioModel.selected ? NativeUtils.audioConverterCommand(audioModel.filePath, String.valueOf(AudioUtils.prepareFile(String.valueOf(audioConverter.outputFolder), audioConverter.fileName))) : NativeUtils.videoToAudioCommand(audioModel.filePath, String.valueOf(AudioUtils.prepareFile(String.valueOf(audioConverter.outputFolder), audioConverter.fileName)));
            FFmpeg instance = FFmpeg.getInstance(audioConverter);
            try {
                // A job that is still running is killed and the instance is fetched again before
                // the new command starts; the toast only reports this.
                if (instance.isFFmpegCommandRunning()) {
                    instance.killRunningProcesses();
                    instance = FFmpeg.getInstance(audioConverter);
                    Toast.makeText(audioConverter, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                instance.execute(audioConverterCommand, new CommandCallback(audioConverter));
            } catch (FFmpegCommandAlreadyRunningException e) {
                e.getMessage();
                e.printStackTrace();
                // On failure the progress dialog opened above is closed so it doesn't stay on
                // screen.
                audioConverter.audioFileInfo.dismiss();
                Toast.makeText(audioConverter, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Toast.makeText(this.converter, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }

    public ConvertClickListener(AudioConverter audioConverter, EditText editText, AlertDialog alertDialog) {
        this.converter = audioConverter;
        this.fileNameText = editText;
        this.dialog = alertDialog;
    }
}
