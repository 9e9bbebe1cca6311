/*
 * Opens a playback dialog for Trim when only part of the track is selected. It inflates the player
 * layout, stores the dialog and its views on the Trim instance, starts playback through
 * togglePlayback, then attaches dismiss, button and seek listeners that all act on the same Trim.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.Trim;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class PlayClickListener implements View.OnClickListener {
    public final Trim trim;

    public PlayClickListener(Trim trim) {
        this.trim = trim;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Trim trim = this.trim;
        // nothing to preview while the whole track is selected
        if (trim.rangeStart == 0 && trim.rangeEnd == trim.duration) {
            return;
        }
        // Each click builds a new dialog and replaces trim.loadingDialog.
        trim.loadingDialog = new AppCompatDialog(trim);
        View inflate = trim.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
        trim.loadingDialog.setContentView(inflate);
        trim.loadingDialog.show();
        TextView timeText = (TextView) inflate.findViewById(R.id.textView);
        TextView nameText = (TextView) inflate.findViewById(R.id.name);
        // These views are assigned to trim before togglePlayback is called; the textView label is
        // passed only to TrimSeekListener.
        trim.selectedDurationText = (TextView) inflate.findViewById(R.id.total_time);
        trim.playPauseImage = (ImageView) inflate.findViewById(R.id.button);
        trim.seekBar = (SeekBar) inflate.findViewById(R.id.seekbar);
        nameText.setText(trim.audioModel.title);
        trim.loadingDialog.setOnDismissListener(new TrimDismissListener(trim));
        try {
            // Any exception is printed and swallowed, so the listeners below are attached even if
            // playback failed to start.
            trim.togglePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trim.playPauseImage.setOnClickListener(new TrimButtonListener(trim));
        trim.seekBar.setOnSeekBarChangeListener(new TrimSeekListener(trim, timeText));
    }
}
