/*
 * Reports an FFmpeg trim run to the Trim screen. Each progress line is scanned for a time= stamp,
 * which is turned into a percentage of the total duration passed in as value (milliseconds) and
 * shown in the progress dialog. A failure closes the dialog and shows a toast. On success the
 * gallery is refreshed for the output file, the dialog closes, and MyCreation opens in place of
 * Trim.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.Trim;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

public class TrimCallback implements FFmpegExecuteResponseHandler {

    public final Trim object;
    public final long value;

    public TrimCallback(Trim object, long value) {
        this.object = object;
        this.value = value;
    }

    @Override
    public void onProgress(String source) {
        Scanner sc = new Scanner(source);
        // The lookbehind takes the digits, colons and dots after time=, so time=00:01:30.50 yields
        // 00:01:30.50, which is then split into hours, minutes and seconds.
        String s = sc.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (s != null) {
            String[] output = s.split(":");

            if (object.duration != 0) {
                // For example, 00:01:30.50 with value 180000: 90.5 s is 90500 ms, and 90500 times
                // 100 over 180000 is about 50.3, shown as 50 %.
                float percent = (((((((Integer.parseInt(output[0])) * 3600) + (Float.parseFloat(output[1]) * 60) + Float.parseFloat(output[2])) * 1000) * 100) / value));
                // whole seconds only: the fraction is dropped before scaling to milliseconds
                long inMilliSec = (long) ((((Integer.parseInt(output[0])) * 3600) + (Float.parseFloat(output[1]) * 60) + Float.parseFloat(output[2]))) * 1000L;
                String p = String.valueOf(Math.round(percent)) + " %" + " (" + AudioUtils.formatDurationHms(inMilliSec) + "/" + AudioUtils.formatDurationHms(value) + ")";
                object.fileInfo.setProgressText(p);
            }
        }
    }

    @Override
    public void onFailure(String outputPath) {

        object.fileInfo.dismiss();
        Toast.makeText(object, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {


    }

    @Override
    public void onSuccess(String message) {
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(object.outputDir), object.defaultText)), object);
        object.fileInfo.dismiss();
        Intent intent = new Intent(object, MyCreation.class);
        object.startActivity(intent);
        object.finish();
    }
}
