/*
 * Receives FFmpeg execute callbacks for SpeedEditor and reads its fields durationMs, saveProgress,
 * outputDir and outputName, so these must be set before the command runs. Progress lines are
 * parsed for the elapsed time and shown as a percent and min:sec pair on saveProgress. Failure
 * closes that dialog and shows a toast. Success refreshes the gallery for the output file, closes
 * the dialog and moves to MyCreation.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.SpeedEditor;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Reports progress and the result of the speed change command.
 */
public class SpeedEditorCallback implements FFmpegExecuteResponseHandler {
    public final SpeedEditor editor;

    public SpeedEditorCallback(SpeedEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(String message) {
        // The lookbehind keeps "time=" out of the match, and a horizon of 0 lets the scanner
        // search the whole message; a line containing time=00:01:30.50 yields 00:01:30.50, and a
        // line without time= gives null and leaves the text unchanged.
        String time = new Scanner(message).findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]+"), 0);
        if (time != null) {
            String[] outTime = time.split(":");
            // A zero durationMs would divide by zero below, so no text is set until the duration
            // is known. The code reads outTime[1] and outTime[2] as minutes and seconds; a match
            // with fewer than two colons throws ArrayIndexOutOfBoundsException.
            if (editor.durationMs != 0L) {
                // outTime[0] is turned into seconds, e.g. 01 gives 3600, and
                // DialogUtils.parseTimePart combines it with outTime[1] and the factor 60.
                int hours = Integer.parseInt(outTime[0]) * 3600;
                float progressParam1 = DialogUtils.parseTimePart(outTime[1], 60, hours);
                // Seconds are scaled to milliseconds, then to percent of durationMs, which is
                // taken to be in milliseconds.
                float progressPercentage = (Float.parseFloat(outTime[2]) + progressParam1) * 1000.0F * 100.0F / editor.durationMs;

                // The same sum is rebuilt here for the elapsed-time text.
                int currentHours = Integer.parseInt(outTime[0]) * 3600;
                float currentParam = DialogUtils.parseTimePart(outTime[1], 60, currentHours);

                // The (long) cast binds to the sum before the multiply, so fractional seconds are
                // dropped first: a sum of 90.5 becomes 90 and then 90000 ms, while the percentage
                // above keeps the fraction.
                long currentDuration = (long) (Float.parseFloat(outTime[2]) + currentParam) * 1000L;
                String convertedCurrentDuration = AudioUtils.formatMinSec(currentDuration);
                String convertedTotalDuration = AudioUtils.formatMinSec(editor.durationMs);
                // Example: with durationMs 200000 and an elapsed sum of 90.0 seconds, 90 * 1000 *
                // 100 / 200000 = 45.0, so the text is "45 % (" plus the two formatMinSec strings
                // and ")".
                String completedPercentage = Math.round(progressPercentage) + " % (" + convertedCurrentDuration + "/" + convertedTotalDuration + ")";
                editor.saveProgress.setProgressText(completedPercentage);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        // The dialog is closed before the toast, and unlike onSuccess the editor is not finished.
        editor.saveProgress.dismiss();
        message.toString();
        Toast.makeText(editor, "Oops..!! Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String message) {
        message.toString();
        // The gallery learns of the output file, built from outputDir and outputName, before the
        // dialog closes and the screen changes.
        AudioUtils.refreshGallery(String.valueOf(AudioUtils.getFile(String.valueOf(editor.outputDir), editor.outputName)), editor);
        editor.saveProgress.dismiss();
        // FLAG_ACTIVITY_CLEAR_TOP means returning to an existing MyCreation and
        // clearing screens above it.
        editor.startActivity(new Intent(editor, MyCreation.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // finish takes SpeedEditor off the back stack even when no MyCreation was below it for
        // CLEAR_TOP to clear to.
        editor.finish();

    }

    @Override
    public void onFinish() {

    }
}
