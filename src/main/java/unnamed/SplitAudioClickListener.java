/*
 * Opens a media player dialog for SplitAudio on each click. It stores the dialog, play button and
 * seek bar in SplitAudio's fields and fills in the song title and duration. It then starts
 * playback and attaches dismiss, play and seek listeners that act on the same SplitAudio.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.SplitAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class SplitAudioClickListener implements View.OnClickListener {
    public final SplitAudio splitAudio;

    public SplitAudioClickListener(SplitAudio splitAudio) {
        this.splitAudio = splitAudio;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is made on every click and replaces the one held in splitAudio.dialog.
        splitAudio.dialog = new AppCompatDialog(splitAudio);
        View dialogView = splitAudio.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
        splitAudio.dialog.setContentView(dialogView);
        splitAudio.dialog.show();

        TextView musicLabel = dialogView.findViewById(R.id.textView);
        TextView songNameTextView = dialogView.findViewById(R.id.name);
        TextView songTotalTime = dialogView.findViewById(R.id.total_time);

        splitAudio.playPauseButton = dialogView.findViewById(R.id.button);
        splitAudio.positionBar = dialogView.findViewById(R.id.seekbar);

        // set song name and time
        songNameTextView.setText(splitAudio.songModel.title);
        songTotalTime.setText(splitAudio.durationValue);
        splitAudio.dialog.setOnDismissListener(new SplitAudioDismissListener(splitAudio));

        // A failure here is printed and swallowed, so the dialog stays open and the listeners
        // below are still attached.
        try {
            splitAudio.togglePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        splitAudio.playPauseButton.setOnClickListener(new SplitAudioPlayListener(splitAudio));

        splitAudio.positionBar.setOnSeekBarChangeListener(new SplitSeekBarListener(splitAudio, musicLabel));

    }
}
