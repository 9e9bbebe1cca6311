/*
 * Receives FFmpeg events for the split job on SplitAudio. Each progress line is searched for its
 * time= stamp, and the result is shown in the progress dialog as a percent plus elapsed/total
 * text. On success the gallery is refreshed for the second output, the dialog closes and the app
 * moves to MyCreation. On failure the dialog closes and an error toast is shown.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.SplitAudio;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

public class SplitAudioProgressListener implements FFmpegExecuteResponseHandler {
    public final SplitAudio splitAudio;

    public SplitAudioProgressListener(SplitAudio SA) {
        splitAudio = SA;
    }

    @Override
    public void onSuccess(String str) {
        // Refreshes the gallery for the secondOutputName output, then clears the back stack to
        // MyCreation and closes this screen.
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(splitAudio.outputDir), splitAudio.secondOutputName)), splitAudio);
        splitAudio.audioFileInfo.dismiss();
        Intent intent = new Intent(splitAudio, MyCreation.class);
        splitAudio.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        splitAudio.finish();
    }

    @Override
    public void onFailure(String str) {
        splitAudio.audioFileInfo.dismiss();
        str.toString();
        Toast.makeText(splitAudio, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(String message) {
        // Takes the first run of digits, colons and dots that follows "time=" anywhere in the
        // message. Lines without a stamp leave the text unchanged.
        String timeStamp = new Scanner(message).findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (timeStamp != null) {
            String[] units = timeStamp.split(":");
            // Skipped when fileDuration is 0, which would otherwise be the divisor.
            if (splitAudio.fileDuration != 0) {
                // Units are hours:minutes:seconds; the seconds field is added to the parsed
                // hours-and-minutes value, turned into ms and offset by the split seek bar
                // progress. Example: 30 s, progress 60000 and fileDuration 180000 give
                // (30000+60000)*100/180000 = 50.
                float convertedValue = (((DialogUtils.parseTimePart(units[1], 60, Integer.parseInt(units[0]) * 3600) + Float.parseFloat(units[2])) * 1000.0f + splitAudio.splitSeekBar.getProgress()) * 100.0f) / splitAudio.fileDuration;
                // The same elapsed sum, cast to long ms, is formatted as the completed time.
                String completedTime = AudioUtils.formatDurationHms((long) ((DialogUtils.parseTimePart(units[1], 60, Integer.parseInt(units[0]) * 3600) + Float.parseFloat(units[2])) * 1000.0f) + splitAudio.splitSeekBar.getProgress());
                String text = Math.round(convertedValue) + " % (" + completedTime + "/" + AudioUtils.formatDurationHms(splitAudio.fileDuration) + ")";
                splitAudio.audioFileInfo.setProgressText(text);
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }
}
