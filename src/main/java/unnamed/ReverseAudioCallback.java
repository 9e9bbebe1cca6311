/*
 * FFmpeg response handler for the ReverseAudio activity. On success it passes the output file to
 * refreshGallery, closes the fileInfo dialog, opens MyCreation with CLEAR_TOP and finishes
 * ReverseAudio. Each progress line's time= value becomes a percentage of durationMs shown in the
 * dialog together with elapsed and total time. On failure the dialog is closed and a short error
 * toast is shown.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.ReverseAudio;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

public  class ReverseAudioCallback implements FFmpegExecuteResponseHandler {
    /**
     * The Activity that sits behind this item
     */
    public final ReverseAudio reverseAudio;

    public ReverseAudioCallback(ReverseAudio reverseAudio) {
        this.reverseAudio = reverseAudio;
    }

    @Override
    public void onSuccess(String message) {
        message.toString();
        // The output file path comes from outputDir and outputName, and ReverseAudio serves as the
        // context.
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(reverseAudio.outputDir), reverseAudio.outputName)), reverseAudio);
        reverseAudio.fileInfo.dismiss();
        reverseAudio.startActivity(new Intent(reverseAudio, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Finishing ReverseAudio keeps it off the back stack once MyCreation is shown.
        reverseAudio.finish();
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
        // Finds the first time= value in the line, such as 00:02:00.00. A line without one yields
        // null and is ignored.
        String durationStr = stdin.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (durationStr != null) {
            String[] hms = durationStr.split(":");
            // A zero durationMs skips the update, so the percentage never divides by zero.
            if (reverseAudio.durationMs != 0) {
                float timeTaken = DialogUtils.parseTimePart(hms[1], 60, Integer.parseInt(hms[0]) * 3600) + Float.parseFloat(hms[2]);
                // Elapsed seconds become a percentage of durationMs. For example, 60 s of a 240000
                // ms track gives 60*1000*100/240000 = 25.
                timeTaken = timeTaken * 1000 * 100 / reverseAudio.durationMs; //getting percentage
                // The long cast drops fractional seconds before converting to milliseconds, so
                // 59.9 s is shown as 59000 ms against the full duration.
                String message2 = Math.round(timeTaken) + " %" + " (" + AudioUtils.formatDurationHms(((long) (DialogUtils.parseTimePart(hms[1], 60, Integer.parseInt(hms[0]) * 3600) + Float.parseFloat(hms[2])) * 1000)) + "/" + AudioUtils.formatDurationHms(reverseAudio.durationMs) + ")";
                reverseAudio.fileInfo.setProgressText(message2);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        // The progress dialog is closed before the generic error toast appears.
        reverseAudio.fileInfo.dismiss();
        message.toString();
        Toast.makeText(reverseAudio, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
