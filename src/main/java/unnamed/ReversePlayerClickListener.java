/*
 * On click, opens a media-player dialog for a ReverseAudio screen. It stores the dialog, play icon
 * and seek bar in the activity's fields, fills in the title and total time, and then starts
 * playback. The activity's own listeners handle dismissal, play-icon taps and seeking.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.ReverseAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class ReversePlayerClickListener implements View.OnClickListener {
    public final ReverseAudio activity;

    public ReversePlayerClickListener(ReverseAudio activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReverseAudio activity = this.activity;
        // Every click replaces the activity's appDialog field with a new dialog.
        activity.appDialog = new AppCompatDialog(activity);
        View rootView = activity.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
        activity.appDialog.setContentView(rootView);
        activity.appDialog.show();
        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        TextView textView2 = (TextView) rootView.findViewById(R.id.name);
        TextView textView3 = (TextView) rootView.findViewById(R.id.total_time);
        activity.playIcon = (ImageView) rootView.findViewById(R.id.button);
        activity.seekBar = (SeekBar) rootView.findViewById(R.id.seekbar);
        textView2.setText(activity.model.title);
        textView3.setText(activity.durationText);
        activity.appDialog.setOnDismissListener(new ReverseDismissListener(activity));
        // Any exception from togglePlayback is printed and swallowed, so the dialog stays shown
        // and the listeners below are still attached.
        try {
            activity.togglePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.playIcon.setOnClickListener(new ReverseClickListener(activity));
        // The view with id textView is passed only to the seek bar listener; nothing else in this
        // method writes to it.
        activity.seekBar.setOnSeekBarChangeListener(new ReverseSeekBarListener(activity, textView));
    }
}
