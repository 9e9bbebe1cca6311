/*
 * Shows one picked file with its length and lets the user preview it in a player dialog. On Save
 * it asks for a file name, with a default that is unique in the output folder. The FileItem
 * arrives in the "PASS_MODEL_VALUES" extra, and its selected flag picks both the toolbar title and
 * the folder. Listener classes get this activity and work on its public fields: the player
 * dialog's controls must be in playButton and seekBar before initPlayer runs, and CommandCallback
 * reads duration, outputFolder and fileName and dismisses audioFileInfo. The player and its timer
 * are freed at the end of playback and in onDestroy.
 */
package com.ixneno.music.editor.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.IOException;
import java.util.Timer;

import unnamed.AudioConverterBackListener;
import unnamed.ProgressDialogHelper;
import unnamed.AudioUtils;
import unnamed.CancelNameClickListener;
import unnamed.ConvertClickListener;
import unnamed.ConverterTimerTask;
import unnamed.DialogUtils;
import unnamed.DrawableUtils;
import unnamed.FileItem;
import unnamed.MyCreationClickListener;
import unnamed.PlayVideoClickListener;

/**
 * Screen that converts one audio file, or takes the sound out of one video, into an ".mp3" in the
 * converter or video-to-audio folder. A picked item whose selected flag is set is audio.
 */
public class AudioConverter extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    public FileItem audioModel;
    public String outputFolder;
    public String fileName = "";
    public String extension = ".mp3";
    /**
     * CommandCallback divides by this value to get the progress percentage, and it skips the
     * update while the value is zero.
     */
    public long duration;
    public String totalTime;
    public ProgressDialogHelper audioFileInfo;
    public AppCompatDialog dialog;
    public ImageView playButton;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_audio_converter);
        audioModel = getIntent().getParcelableExtra("PASS_MODEL_VALUES");
        outputFolder = audioModel.selected ? AudioUtils.audioConverterDir : AudioUtils.videoToAudioDir;
        // The value of metadata key 9 is parsed as a long and passed to formatMinSec for display.
        duration = DialogUtils.readLong(DialogUtils.loadSource(audioModel.filePath), 9);
        totalTime = AudioUtils.formatMinSec(duration);
        ((TextView) findViewById(R.id.title)).setText(audioModel.title);
        ((TextView) findViewById(R.id.duration)).setText(totalTime);
        findViewById(R.id.play).setOnClickListener(new PlayVideoClickListener(this));
        findViewById(R.id.song).setOnClickListener(new MyCreationClickListener(this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(audioModel.selected ? R.string.audioConveter : R.string.videoToAudio);
        // The up arrow is turned off, so the back icon set below is the only navigation control.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new AudioConverterBackListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item opens the name dialog, but every item is reported as handled by
        // returning true.
        if (item.getItemId() == R.id.action_save) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
            EditText input = dialogView.findViewById(R.id.title);
            AlertDialog nameDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            DialogUtils.showWithBackground(0, nameDialog.getWindow(), nameDialog);
            input.setText(AudioUtils.uniqueNameFromFile(outputFolder, audioModel.filePath, extension));
            dialogView.findViewById(R.id.ok).setOnClickListener(new ConvertClickListener(this, input, nameDialog));
            dialogView.findViewById(R.id.cancle).setOnClickListener(new CancelNameClickListener(this, nameDialog));
        }
        return true;
    }

    /**
     * Starts the preview in the player dialog, with the seek bar in milliseconds and updated every second.
     */
    public void initPlayer() throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(audioModel.filePath);
        mediaPlayer.prepare();
        mediaPlayer.setOnCompletionListener(this);
        // The maximum is the player's duration in milliseconds, the same unit as
        // getCurrentPosition.
        seekBar.setMax(mediaPlayer.getDuration());
        // A freshly prepared player is not playing, so this call starts it.
        togglePlayback();
    }

    /**
     * The dialog's play button: pauses a playing preview, else (re)starts it.
     */
    public void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            timer.cancel();
            playButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
        } else {
            mediaPlayer.start();
            // A cancelled Timer cannot schedule again, so each start makes a new one. The first
            // tick runs at once, then one follows every 1000 ms.
            timer = new Timer();
            timer.scheduleAtFixedRate(new ConverterTimerTask(this), 0, 1000);
            playButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
        }
    }

    public void releasePlayer() {
        // The null check lets this run more than once, for example at the end of playback and
        // again in onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (dialog != null) {
            dialog.dismiss();
        }
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }
}
