/*
 * Click handler that opens the speed editor's playback dialog. It inflates the shared player
 * layout and keeps the dialog, play icon and seek bar on the activity for its other listeners. It
 * then fills the title and duration labels, starts playback through playPause and attaches the
 * icon-click and seek listeners.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.SpeedEditor;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class PlayClickListener2 implements android.view.View.OnClickListener {
  public final SpeedEditor activity;

  public PlayClickListener2(SpeedEditor speedEditor) {
    this.activity = speedEditor;
  }

  @Override
  public void onClick(View view) {
    SpeedEditor speedEditor = activity;
    // Each click creates a new dialog and overwrites the activity's reference to the previous one.
    speedEditor.dialog = new AppCompatDialog(speedEditor);
    View inflate = speedEditor.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
    speedEditor.dialog.setContentView(inflate);
    speedEditor.dialog.show();
    TextView seekTimeView = (TextView) inflate.findViewById(R.id.textView);
    TextView nameView = (TextView) inflate.findViewById(R.id.name);
    TextView time = (TextView) inflate.findViewById(R.id.total_time);
    speedEditor.playPauseIcon = (ImageView) inflate.findViewById(R.id.button);
    speedEditor.progressBar = (SeekBar) inflate.findViewById(R.id.seekbar);
    nameView.setText(speedEditor.audioModel.title);
    time.setText(speedEditor.durationValue);
    // The dismiss listener is bound to the activity, not to this handler.
    speedEditor.dialog.setOnDismissListener(new SpeedEditorDismissListener(speedEditor));
    // A failure in playPause is only printed, so the listeners below are still attached.
    try {
      speedEditor.playPause();
    } catch (Exception e) {
      e.printStackTrace();
    }
    speedEditor.playPauseIcon.setOnClickListener(new EditorPlayClickListener(speedEditor));
    speedEditor.progressBar.setOnSeekBarChangeListener(new SeekTimeLabelListener(speedEditor, seekTimeView));
  }
}
