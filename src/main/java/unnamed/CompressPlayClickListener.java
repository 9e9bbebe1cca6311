/*
 * Builds a new player dialog on every tap, stores its play button and seek bar on the
 * CompressAudio activity and starts playback. The controls are assigned before togglePlayback so
 * the activity's playback code finds them, and the dismiss listener is in place before playback
 * starts. The button and seek bar then get their own listeners.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.CompressAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

/**
 * Opens the compress screen's player dialog and starts the preview; its controls are kept on the activity.
 */
public class CompressPlayClickListener implements View.OnClickListener {
    public final CompressAudio activity;

    public CompressPlayClickListener(CompressAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap replaces the activity's dialog reference with a new dialog.
        activity.progressDialog = new AppCompatDialog(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
        activity.progressDialog.setContentView(dialogView);
        activity.progressDialog.show();
        ((TextView) dialogView.findViewById(R.id.name)).setText(activity.songDetail.title);
        ((TextView) dialogView.findViewById(R.id.total_time)).setText(activity.durationStr);
        activity.playImageView = dialogView.findViewById(R.id.button);
        activity.seekBar = dialogView.findViewById(R.id.seekbar);
        activity.progressDialog.setOnDismissListener(new CompressAudioDismissListener(activity));
        activity.togglePlayback();
        activity.playImageView.setOnClickListener(new CompressAudioClickListener(activity));
        activity.seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(activity, (TextView) dialogView.findViewById(R.id.textView)));
    }
}
