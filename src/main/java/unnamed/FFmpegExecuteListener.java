/*
 * Receives FFmpeg callbacks for a MergeAudio run. Progress lines set saveProgress to a percentage
 * of activity.totalDuration. Failure closes that dialog and shows a toast. Success registers the
 * output file and moves on to MyCreation.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MergeAudio;
import com.ixneno.music.editor.activity.MyCreation;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Reports the merge's progress against the summed length of its songs; on success opens MyCreation.
 */
public class FFmpegExecuteListener implements FFmpegExecuteResponseHandler {
    public final MergeAudio activity;

    public FFmpegExecuteListener(MergeAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String message) {
        // Finds the digits, colons and dots that follow "time=" anywhere in the line, since
        // horizon 0 sets no search limit; a line without them gives null and is skipped.
        String time = new Scanner(message).findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (time != null && activity.totalDuration != 0) {
            String[] hms = time.split(":");
            float seconds = DialogUtils.parseTimePart(hms[1], 60, Integer.parseInt(hms[0]) * 3600) + Float.parseFloat(hms[2]);
            // Times are in ms: with 90.5 s done of 181000, the text starts "50 %". The elapsed
            // part is cut to whole seconds before the ×1000.
            activity.saveProgress.setProgressText(Math.round(seconds * 1000 * 100 / activity.totalDuration) + " %" + " ("
                    + AudioUtils.formatDurationHms((long) seconds * 1000) + "/" + AudioUtils.formatDurationHms(activity.totalDuration) + ")");
        }
    }

    @Override
    public void onFailure(String message) {
        activity.saveProgress.dismiss();
        Toast.makeText(activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String message) {
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(activity.outputDir), activity.fileName)), activity);
        activity.saveProgress.dismiss();
        activity.startActivity(new Intent(activity, MyCreation.class));
        // finish() takes MergeAudio off the back stack, so Back from MyCreation skips it.
        activity.finish();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
