/*
 * Called when the copy of the second part succeeds. It prepares the output path and runs a merge
 * of the first and second part files, handing the result to RemovePartCallback with the shortened
 * length. A failed copy, or a merge refused because a command is still running, dismisses the
 * fileInfo dialog and shows an error toast.
 */
package unnamed;

import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.RemovePart;

/**
 * Joins the part before and the part after the removed range into the output file, once the second part is copied.
 */
public class RemovePartCopyCallback implements FFmpegExecuteResponseHandler {
    public final RemovePart part;

    public RemovePartCopyCallback(RemovePart part) {
        this.part = part;
    }

    @Override
    public void onSuccess(String message) {
        String output = String.valueOf(AudioUtils.prepareFile(String.valueOf(part.outputDir), part.outputName));
        try {
            // The expected length is the track's length less the removed range: 180000 ms with
            // 30000 to 50000 removed gives 160000 ms.
            part.ffmpeg.execute(NativeUtils.mergeCommand(null, "", new String[]{part.firstPartPath, part.secondPartPath}, output),
                    new RemovePartCallback(part, part.durationMs - (part.endMs - part.startMs)));
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
            // No merge starts, so the progress dialog is closed here.
            part.fileInfo.dismiss();
            Toast.makeText(part, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String message) {
        part.fileInfo.dismiss();
        Toast.makeText(part, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress, start and finish events need no action, because the outcome is handled in
     * onSuccess and onFailure.
     */
    @Override
    public void onProgress(String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
