/*
 * Does the next step of removing a range from a song in RemovePart. When the command this handler
 * watches succeeds, it runs a copy from the end of the removed range to the end of the song into
 * secondPartPath. RemovePartCopyCallback handles that copy's result. A failure here, or a busy
 * FFmpeg, closes the activity's progress dialog and shows an error toast.
 */
package unnamed;

import android.widget.Toast;

import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.RemovePart;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

public class CopyCallback implements FFmpegExecuteResponseHandler {

    public final RemovePart part;

    @Override
    public void onSuccess(String message) {
        RemovePart part = this.part;
        String songPath = part.model.filePath;
        String copyStart = String.valueOf(part.endSeconds);
        // Copies from endSeconds (the range end) to the end. For example, a duration of 60 and a
        // endSeconds of 20 give a length of 40.
        String[] command = NativeUtils.copyCommand(songPath, copyStart, String.valueOf(part.durationSeconds - part.endSeconds), this.part.secondPartPath);
        try {
            // The activity's own FFmpeg instance runs the copy, so its progress dialog in fileInfo
            // is still open at this point.
            part.ffmpeg.execute(command, new RemovePartCopyCallback(part));
        } catch (FFmpegCommandAlreadyRunningException e) {
            // The command could not start because another is running, so the progress dialog is
            // closed rather than left spinning.
            e.getMessage();
            e.printStackTrace();
            part.fileInfo.dismiss();
            Toast.makeText(part, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(String filePath) {
    }

    @Override
    public void onFailure(String outputPath) {
        // The failure text from the command is not shown; the user only sees a generic message.
        part.fileInfo.dismiss();
        outputPath.toString();
        Toast.makeText(part, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    public CopyCallback(RemovePart removePart) {
        this.part = removePart;
    }
}
