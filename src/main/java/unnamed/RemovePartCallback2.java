/*
 * FFmpeg response handler for the RemovePart activity. On success it passes the output file to
 * refreshGallery, closes the fileInfo progress dialog, opens MyCreation and finishes RemovePart.
 * Each progress line is parsed for its time= value, turned into a percentage of durationMs and
 * shown in the dialog. On failure it closes the dialog and shows a short error toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.RemovePart;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

public  class RemovePartCallback2 implements FFmpegExecuteResponseHandler {
    public final RemovePart removePart;

    public RemovePartCallback2(RemovePart removePart) {
        this.removePart = removePart;
    }

    @Override
    public void onSuccess(String message) {
        message.toString();
        // The output path is built from outputDir and outputName, with the activity as the
        // context.
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(removePart.outputDir), removePart.outputName)), removePart);
        removePart.fileInfo.dismiss();
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MyCreation. Finishing
        // RemovePart keeps it off the back stack.
        removePart.startActivity(new Intent(removePart, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        removePart.finish();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(String message) {
        Scanner stdin = new Scanner(message);
        // Takes the run of digits, colons and dots after time=, for example 00:01:30.50, or null
        // when the line has none.
        String durationStr = stdin.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (durationStr != null) {
            String[] hms = durationStr.split(":");
            // A zero duration skips the update, avoiding a division by zero.
            if (removePart.durationMs != 0) {
                float timeTaken = DialogUtils.parseTimePart(hms[1], 60, Integer.parseInt(hms[0]) * 3600) + Float.parseFloat(hms[2]);
                // Seconds times 1000 gives milliseconds, and times 100 over durationMs gives a
                // percentage. For example, 30 s done of a 120000 ms clip is 30*1000*100/120000 =
                // 25.
                timeTaken = timeTaken * 1000 * 100 / removePart.durationMs; //getting percentage
                // The elapsed time is worked out again and cut to whole seconds by the long cast
                // before scaling, so 90.5 s shows as 90000 ms.
                String message2 = Math.round(timeTaken) + " %" + " (" + AudioUtils.formatDurationHms(((long) (DialogUtils.parseTimePart(hms[1], 60, Integer.parseInt(hms[0]) * 3600) + Float.parseFloat(hms[2])) * 1000)) + "/" + AudioUtils.formatDurationHms(removePart.durationMs) + ")";
                removePart.fileInfo.setProgressText(message2);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        // Closes the progress dialog, then shows a generic toast; the FFmpeg message itself is not
        // shown.
        removePart.fileInfo.dismiss();
        message.toString();
        Toast.makeText(removePart, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
