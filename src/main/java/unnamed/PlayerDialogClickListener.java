/*
 * On click, opens a playback dialog for the RemovePart activity, but only once a start or end time
 * has been set. It stores the dialog, time label, play icon and seek bar on the activity itself,
 * so the activity's own playback code and the dismiss, play-button and seek-bar listeners wired
 * here all work on the same views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixneno.music.editor.activity.RemovePart;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

public class PlayerDialogClickListener implements View.OnClickListener
{

        public final RemovePart activity;
    //
    // ─────────────────────────────────────────────────────────────────────
    //    :::::: M E T H O D S : :  :   :    :     :        :          :
    // ─────────────────────────────────────────────────────────────────────
    //


    @Override
    public void onClick(View v)
    {

        // Both times at 0 means no range has been chosen yet, so the click does nothing.
        if (activity.startMs != 0 || activity.endMs != 0)
        {
            final TextView startText, endText;




            // ---------- playback system ---------- //
            activity.appDialog = new AppCompatDialog(activity);
            LayoutInflater li = activity.getLayoutInflater();
            View dialog_layout = li.inflate(R.layout.music_dialog_mediaplayer, null);
            activity.appDialog.setContentView(dialog_layout);
            activity.appDialog.show();
            startText = dialog_layout.findViewById(R.id.textView);
            endText = dialog_layout.findViewById(R.id.name);
            activity.timeText = dialog_layout.findViewById(R.id.total_time);
            activity.playIcon = dialog_layout.findViewById(R.id.button);
            activity.progressSeekBar = dialog_layout.findViewById(R.id.seekbar);

            // The end-side label shows the track title rather than a time; startText is passed on
            // to the seek-bar listener instead.
            endText.setText(activity.model.title);

            activity.appDialog.setOnDismissListener(new RemovePartDismissListener(activity));

            // Playback starts as soon as the dialog is shown; if it fails, the error is only
            // logged and the dialog stays open with its controls still wired below.
            try
            {
                activity.togglePlayback();
            }
            catch (Exception e)
            {
                e.printStackTrace();

            }

            activity.playIcon.setOnClickListener(new RemovePartClickListener2(activity));
            activity.progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener2(activity, startText));


        }


    }




    public PlayerDialogClickListener(RemovePart activity)
    {
        super();
        this.activity = activity;
    }

}
