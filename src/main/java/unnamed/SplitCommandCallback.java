/*
 * Runs the second stage of a two-part FFmpeg split. When the first command succeeds, it refreshes
 * the gallery for the first output file. It then starts a second command covering the audio from
 * currentSeconds to totalSeconds, writing to secondOutputName and reporting progress through
 * SplitAudioProgressListener. While a command runs, onProgress turns FFmpeg's time= output into a
 * percentage shown in the activity's progress dialog. On failure, the dialog is dismissed and an
 * error toast is shown.
 */
package unnamed;

import android.widget.Toast;

import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.SplitAudio;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

public class SplitCommandCallback implements FFmpegExecuteResponseHandler {

    public final SplitAudio activity;

    public SplitCommandCallback(SplitAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        // The first part's file is refreshed in the gallery before the second command starts, so
        // it appears even if the second part fails.
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(activity.outputDir), activity.firstOutputName)), activity);
        SplitAudio activity = this.activity;
        try {
            // A command still running is killed and ffmpeg is fetched again from FFmpeg; the
            // toast shows but execution still follows.
            if (activity.ffmpeg.isFFmpegCommandRunning()) {
                activity.ffmpeg.killRunningProcesses();
                activity.ffmpeg = FFmpeg.getInstance(activity);
                Toast.makeText(activity, "Already Running..!!", Toast.LENGTH_SHORT).show();
            }

            // The second part starts at currentSeconds and lasts totalSeconds minus
            // currentSeconds; for example, 40 and 100 give a start of 40 and a length of 60.
            activity.ffmpeg.execute(NativeUtils.secondPartCommand(activity.songModel.filePath, String.valueOf(activity.currentSeconds), String.valueOf(activity.totalSeconds - activity.currentSeconds), String.valueOf(AudioUtils.prepareFile(String.valueOf(activity.outputDir), activity.secondOutputName))), new SplitAudioProgressListener(activity));
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
            activity.audioFileInfo.dismiss();
            Toast.makeText(activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(String progress) {
        // Reads the "time=" value of the FFmpeg output and shows the percentage done
        Scanner s = new Scanner(progress);
        // The lookbehind keeps only the digits, colons and dots after "time="; a horizon of 0 lets
        // the scanner search the whole message.
        String result = s.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (result != null) {
            // Expects an hours:minutes:seconds form such as 00:01:30.50, giving three parts.
            String[] timeData = result.split(":");
            // A zero fileDuration skips the update, which avoids dividing by zero when the
            // percentage is computed.
            if (this.activity.fileDuration != 0L) {
                int hourSeconds = Integer.parseInt(timeData[0]) * 3600;
                float seconds = DialogUtils.parseTimePart(timeData[1], 60, hourSeconds);
                // Elapsed seconds times 1000 gives milliseconds, times 100 over fileDuration gives
                // a percentage; 30 seconds against a fileDuration of 120000 gives 25.
                float val = (Float.parseFloat(timeData[2]) + seconds) * 1000.0F * 100.0F / this.activity.fileDuration;
                int elapsedHourSeconds = Integer.parseInt(timeData[0]) * 3600;
                float elapsedSeconds = DialogUtils.parseTimePart(timeData[1], 60, elapsedHourSeconds);
                // The cast to long happens before multiplying by 1000, so fractional seconds are
                // dropped; 30.5 seconds is shown as 30000 ms.
                String progressMsg = AudioUtils.formatDurationHms((long) (Float.parseFloat(timeData[2]) + elapsedSeconds) * 1000L);
                StringBuilder sb = new StringBuilder();
                sb.append(Math.round(val));
                sb.append(" % (");
                sb.append(progressMsg);
                sb.append("/");
                sb.append(AudioUtils.formatDurationHms(this.activity.fileDuration));
                sb.append(")");
                String value = sb.toString();
                this.activity.audioFileInfo.setProgressText(value);
            }
        }
    }

    @Override
    public void onFailure(String outputPath) {
        this.activity.audioFileInfo.dismiss();
        outputPath.toString();
        Toast.makeText(this.activity, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
