/*
 * Handles an FFmpeg run for the RemovePart screen. Success deletes the two intermediate part
 * files, refreshes the gallery for the output, closes the progress dialog and opens MyCreation.
 * Failure only closes the dialog. Progress lines have their time= value turned into a percentage
 * of the duration passed in at construction.
 */
package unnamed;

import android.content.Intent;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.RemovePart;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Pattern;

public class RemovePartCallback implements FFmpegExecuteResponseHandler {
    public final RemovePart part;
    public final long duration;
    public RemovePartCallback(RemovePart part, long duration)
    {
        this.part = part;
        this.duration = duration;
    }
    @Override
    public void onSuccess(String s) {
        // part.tempFile is reused for each deletion, and each file is deleted only if it exists.
        part.tempFile = new File(part.firstPartPath);
        if (part.tempFile.exists())
            part.tempFile.delete();

        part.tempFile = new File(part.secondPartPath);
        if (part.tempFile.exists())
            part.tempFile.delete();

        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(part.outputDir + "", part.outputName)), part);
        part.fileInfo.dismiss();
        part.startActivity(new Intent(part, MyCreation.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        part.finish();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String s) {
        s.toString();
        part.fileInfo.dismiss();
    }

    @Override
    public void onProgress(String s) {
        String m = new Scanner(s).findWithinHorizon(Pattern.compile(
                "(?<=time=)[\\d:.]+"), 0);
        if (m != null) {
            String[] splittedTime = m.split(":");
            // A zero duration skips the progress update.
            if (duration != 0) {
                float duration_s = Float.parseFloat(splittedTime[2]) + DialogUtils.parseTimePart(splittedTime[1], 60, Integer.parseInt(splittedTime[0]) * 3600);
                // For example, 45 s against a duration of 90000 gives 45000*100/90000 = 50.
                float per = duration_s * 1000.0f * 100.0f / duration;

                // Fractional seconds are truncated before the value is converted to milliseconds.
                String getDuration = AudioUtils.formatDurationHms((long) (Float
                        .parseFloat(splittedTime[2]) + DialogUtils.parseTimePart(splittedTime[1], 60, Integer.parseInt(splittedTime[0]) * 3600)) * 1000L);
                part.fileInfo.setProgressText(Math.round(per) + " % (" + getDuration + "/"
                        + AudioUtils.formatDurationHms(duration) + ")");
            }
        }
    }
}
