/*
 * Receives the ffmpeg conversion's events for AudioConverter and turns them into screen changes.
 * Progress lines update the percentage in the converter's progress dialog. Success refreshes the
 * gallery for the new file, opens My Creation and finishes the converter, and failure closes the
 * dialog and shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.AudioConverter;
import com.ixneno.music.editor.activity.MyCreation;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Reports the conversion: ffmpeg's "time=" as a percentage in the progress dialog, then My Creation on
 * success or a toast on failure.
 */
public class CommandCallback implements FFmpegExecuteResponseHandler {
    public final AudioConverter converter;

    public CommandCallback(AudioConverter converter) {
        this.converter = converter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(String line) {
        String time = new Scanner(line).findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (time != null && converter.duration != 0) {
            String[] parts = time.split(":");
            // For "time=00:01:30.50" the parts are "00", "01" and "30.50", so the sum is 30.5 + 0
            // + 1 * 60 = 90.5 seconds.
            float seconds = Float.parseFloat(parts[2]) + DialogUtils.parseTimePart(parts[1], 60, Integer.parseInt(parts[0]) * 3600);
            // If duration is in milliseconds, 100000 is 1000 ms per second times 100 for a
            // percentage: 90.5 seconds of 181000 gives "50 %".
            converter.audioFileInfo.setProgressText(Math.round(seconds * 100000.0f / converter.duration) + " %");
        }
    }

    @Override
    public void onFailure(String output) {
        converter.audioFileInfo.dismiss();
        Toast.makeText(converter, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String output) {
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(converter.outputFolder, converter.fileName)), converter);
        converter.audioFileInfo.dismiss();
        converter.startActivity(new Intent(converter, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        converter.finish();
    }

    @Override
    public void onFinish() {
    }
}
