/*
 * Reacts to an FFmpeg run started from the CompressAudio screen. Each progress line is searched
 * for its time= value, which is shown as a percentage of activity.duration in the progress dialog.
 * Success refreshes the gallery for the output file, closes the dialog, opens MyCreation and
 * finishes the activity; failure closes the dialog and shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.CompressAudio;
import com.ixneno.music.editor.activity.MyCreation;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

public class CompressAudioCallback implements FFmpegExecuteResponseHandler {
    public final CompressAudio activity;

    public CompressAudioCallback(CompressAudio compressAudio) {
        this.activity = compressAudio;
    }

    @Override
    public void onFailure(String path) {
        this.activity.audioFileInfo.dismiss();
        path.toString();
        Toast.makeText(this.activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(String mediaInfo) {
        // A horizon of 0 searches the whole line. The lookbehind captures the run of digits,
        // colons and dots after "time=", such as "00:01:30.50".
        String elapsedText = new Scanner(mediaInfo).findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (elapsedText != null) {
            String[] timeParts = elapsedText.split(":");
            // A zero duration skips the update entirely.
            if (this.activity.duration != 0) {
                float progress = Float.parseFloat(timeParts[2]) + DialogUtils.parseTimePart(timeParts[1], 60, Integer.parseInt(timeParts[0]) * 3600);
                // Elapsed seconds are scaled to milliseconds to match duration. For example, 90 s
                // against 180000 gives 90000*100/180000 = 50.
                float percentage = progress * 1000.0f * 100.0f / this.activity.duration;
                // The cast truncates fractional seconds before the value is multiplied by 1000.
                String time = AudioUtils.formatDurationHms((long) (Float.parseFloat(timeParts[2]) + DialogUtils.parseTimePart(timeParts[1], 60, Integer.parseInt(timeParts[0]) * 3600)) * 1000L);
                this.activity.audioFileInfo.setProgressText(new StringBuilder().append(Math.round(percentage)).append(" % (").append(time).append("/").append(AudioUtils.formatDurationHms(this.activity.duration)).append(")").toString());
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String message) {
        message.toString();
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(this.activity.directory + "", this.activity.name)), this.activity);
        this.activity.audioFileInfo.dismiss();
        // MyCreation opens with CLEAR_TOP, then this screen is finished.
        this.activity.startActivity(new Intent(this.activity, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        this.activity.finish();
    }

    @Override
    public void onFinish() {
    }
}
