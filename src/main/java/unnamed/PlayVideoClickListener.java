/*
 * Opens a preview for the converter screen's current item when clicked. An item marked selected
 * gets an in-app player dialog whose play button, seek bar and dialog are stored on the converter
 * screen for its player code to reach; any other item is handed to another app as an mp4 video
 * through a view intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.AudioConverter;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class PlayVideoClickListener implements View.OnClickListener {
    public final AudioConverter converter;

    public PlayVideoClickListener(AudioConverter converter) {
        this.converter = converter;
    }

    @Override
    public void onClick(View v) {
        if (converter.audioModel.selected) {
            converter.dialog = new AppCompatDialog(converter);
            View dialogView = converter.getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
            converter.dialog.setContentView(dialogView);
            converter.dialog.show();
            TextView textView = (TextView) dialogView.findViewById(R.id.textView);
            TextView name = (TextView) dialogView.findViewById(R.id.name);
            TextView totalT = (TextView) dialogView.findViewById(R.id.total_time);
            converter.playButton = (ImageView) dialogView.findViewById(R.id.button);
            converter.seekBar = (SeekBar) dialogView.findViewById(R.id.seekbar);
            name.setText(converter.audioModel.title);
            totalT.setText(converter.totalTime);
            converter.dialog.setOnDismissListener(new DialogDismissListener(converter));
            // A failure while setting up the player is only logged; the dialog stays open and the
            // play and seek listeners are still attached.
            try {
                converter.initPlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            converter.playButton.setOnClickListener(new ConvertAudioListener(converter));
            converter.seekBar.setOnSeekBarChangeListener(new ConverterSeekListener(converter, textView));
            return;
        }
        // The file path is parsed as a URI; setDataAndType on the next line sets the same URI
        // again together with the video type.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(converter.audioModel.filePath));
        intent.setDataAndType(Uri.parse(converter.audioModel.filePath), "video/mp4");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        converter.startActivity(intent);
    }
}
