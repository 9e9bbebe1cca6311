/*
 * Handles the confirm button of the mix output name dialog. With a non-empty name it stores the
 * name on the mix screen, closes the dialog, loads the FFmpeg binary, shows a save progress
 * dialog, picks the mix duration from the two input durations and runs the command the screen
 * builds. Results go to the mix command listener; an empty name only shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixneno.music.editor.activity.MixAudio;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class MixNameClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText nameInput;
    public final MixAudio activity;
    public MixNameClickListener(MixAudio activity, EditText nameInput, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any non-empty text passes, whitespace included; an empty field falls through to the
        // invalid-name toast at the end.
        if (nameInput.getText().toString().length() > 0) {
            activity.outputName = nameInput.getText().toString();
            dialog.dismiss();
            // The extension is added after the dialog closes, so a name typed as song becomes
            // song.mp3.
            activity.outputName += ".mp3";
            try {
                // A device without FFmpeg support is caught here and the method still goes on to
                // build and run the command.
                FFmpeg.getInstance(activity).loadBinary(new MixAudioCallbacks(activity));
            } catch (FFmpegNotSupportedException e) {
            }
            activity.saveProgress = new ProgressDialogHelper(activity);
            activity.saveProgress.showProgressDialog();
            // In "longest" mode mixDuration takes the longer duration, otherwise the shorter; 30
            // and 45 give 45 or 30. Equal durations use the first.
            if (activity.durationMode.equals("longest")) {
                if (activity.firstDuration > activity.secondDuration) {
                    activity.mixDuration = activity.firstDuration;
                } else if (activity.secondDuration > activity.firstDuration) {
                    activity.mixDuration = activity.secondDuration;
                } else {
                    activity.mixDuration = activity.firstDuration;
                }
            } else {
                if (activity.firstDuration > activity.secondDuration) {
                    activity.mixDuration = activity.secondDuration;
                } else {
                    activity.mixDuration = activity.firstDuration;
                }
            }
            FFmpeg fFmpeg = FFmpeg.getInstance(activity);
            try {
                // A command still running is killed and the user is told before the new mix is
                // started.
                if (fFmpeg.isFFmpegCommandRunning()) {
                    fFmpeg.killRunningProcesses();
                    fFmpeg = FFmpeg.getInstance(activity);
                    Toast.makeText(activity, "Already Running..!!", Toast.LENGTH_SHORT).show();
                }
                String[] buildMixCommand = activity.buildMixCommand();
                fFmpeg.execute(buildMixCommand, new MixCommandListener(activity));
                // Returning here keeps the invalid-name toast from showing after the mix has
                // started.
                return;
            } catch (FFmpegCommandAlreadyRunningException e2) {
                // Logged, and the user is told.
                e2.getMessage();
                e2.printStackTrace();
                activity.saveProgress.dismiss();
                Toast.makeText(activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(activity, "Please Enter Valid File Name.", Toast.LENGTH_SHORT).show();
    }
}
