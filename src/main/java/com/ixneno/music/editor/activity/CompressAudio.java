/*
 * Shows one audio file's details, lets the user choose bitrate, sample rate and channel options
 * and preview the file, and starts a save through a name dialog. onCreate reads the file item and
 * an isFromFile flag from the intent and fills the header from one of two sources. It then hands
 * this activity to listener objects for the spinners, radio group, buttons and ads, and makes sure
 * the output folder exists. The save menu item opens a name dialog whose OK handler receives the
 * text field and the dialog. Preview playback shares mediaPlayer and progressTimer between
 * togglePlayback, which drives it, and releasePlayer, which runs on track completion or destroy.
 */
package com.ixneno.music.editor.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.Timer;

import unnamed.ProgressDialogHelper;
import unnamed.AudioUtils;
import unnamed.CancelNameClickListener;
import unnamed.ChannelCheckedListener;
import unnamed.CompressAudioAdListener;
import unnamed.CompressAudioClickListener2;
import unnamed.CompressBannerAdListener;
import unnamed.CompressBitrateListener;
import unnamed.CompressClickListener;
import unnamed.CompressPlayClickListener;
import unnamed.CompressProgressTask;
import unnamed.DialogUtils;
import unnamed.DrawableUtils;
import unnamed.FileItem;
import unnamed.NavigationBackClickListener;
import unnamed.OpenCreationsListener;
import unnamed.SampleRateSelectedListener;

/**
 * Its fields are public, so the listener classes built with this activity can reach the views, the
 * player and the chosen options.
 */
public class CompressAudio extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    public TextView titleView;
    public TextView durationView;
    public TextView playView;
    public TextView pathView;
    public ImageView addSongView;
    public Spinner bitrateSpinner;
    public Spinner sampleSpinner;
    /**
     * Replaced by a new Timer each time playback starts, and cancelled on pause and on release.
     */
    public Timer progressTimer;
    public RadioGroup channelGroup;
    public ImageView playImageView;
    public ImageView songImage;
    public SeekBar seekBar;
    public long duration;
    public LinearLayout adContainer;
    public File directory;
    public ProgressDialogHelper audioFileInfo;
    public AppCompatDialog progressDialog;
    public String durationStr;
    public String name = "";
    public int bitrate = 32000;
    public int channels = 1;
    /**
     * Chooses the header source: a media store title lookup and a formatted duration when true,
     * otherwise the item's own title and artist fields.
     */
    public boolean isFromFile = false;
    public int sampleRate = 8000;
    public FileItem songDetail;
    public MediaPlayer mediaPlayer;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_compress_audio);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb1));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new CompressAudioAdListener(this)).build());
        adContainer = findViewById(R.id.banner_container);
        AdView adView2 = new AdView(this, getString(R.string.fb_banner4), AdSize.BANNER_HEIGHT_50);
        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(new CompressBannerAdListener(this)).build());
        adContainer.addView(adView2);
        // songDetail may be null if the extra is absent. The header fields are then left blank,
        // but the duration lookup below and the playback and save paths still read
        // songDetail.filePath.
        songDetail = getIntent().getParcelableExtra("PASS_MODEL_VALUES");
        isFromFile = getIntent().getBooleanExtra("isFromFile", false);
        playView = findViewById(R.id.play);
        pathView = findViewById(R.id.path);
        titleView = findViewById(R.id.title);
        durationView = findViewById(R.id.duration);
        bitrateSpinner = findViewById(R.id.bitrate);
        sampleSpinner = findViewById(R.id.samplerate);
        channelGroup = findViewById(R.id.chanel);
        addSongView = findViewById(R.id.addsong);
        // The long read here only reaches the screen in the from-file branch, where formatMinSec
        // turns it into the duration text.
        duration = DialogUtils.readLong(DialogUtils.loadSource(songDetail.filePath), 9);
        songImage = findViewById(R.id.song);
        songImage.setOnClickListener(new OpenCreationsListener(this));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Compress Audio");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new NavigationBackClickListener(this));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.music_spinner_item, AudioUtils.bitrateOptions);
        adapter.setDropDownViewResource(R.layout.music_spinner_item_open);
        bitrateSpinner.setAdapter(adapter);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.music_spinner_item, AudioUtils.sampleRateOptions);
        adapter2.setDropDownViewResource(R.layout.music_spinner_item_open);
        sampleSpinner.setAdapter(adapter2);
        if (songDetail != null) {
            // In this branch the item's artist field goes into the duration view and is also kept
            // as durationStr, so durationStr holds whichever text the header shows.
            if (!isFromFile) {
                titleView.setText(songDetail.title);
                durationView.setText(songDetail.artist);
                durationStr = songDetail.artist;

            } else {
                titleView.setText(AudioUtils.getTitleFromMediaStore(songDetail.filePath, getApplicationContext()));
                durationStr = AudioUtils.formatMinSec(duration);
                durationView.setText(durationStr);
            }
            pathView.setText(songDetail.filePath);
        }
        bitrateSpinner.setOnItemSelectedListener(new CompressBitrateListener(this));
        sampleSpinner.setOnItemSelectedListener(new SampleRateSelectedListener(this));
        channelGroup.setOnCheckedChangeListener(new ChannelCheckedListener(this));
        playView.setOnClickListener(new CompressPlayClickListener(this));
        addSongView.setOnClickListener(new CompressAudioClickListener2(this));
        // mkdir creates only the last folder of the path, so this relies on the parent folder
        // already existing.
        directory = new File(AudioUtils.compressAudioDir);
        if (!directory.exists()) {
            directory.mkdir();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, including the toolbar's own items, still returns true below and so
        // counts as handled.
        if (item.getItemId() == R.id.action_save) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
            TextView cancleBtn = dialogView.findViewById(R.id.cancle);
            TextView okBtn = dialogView.findViewById(R.id.ok);
            EditText input = dialogView.findViewById(R.id.title);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setView(dialogView);
            AlertDialog dialog = dialogBuilder.create();
            DialogUtils.showWithBackground(0, dialog.getWindow(), dialog);
            // The name field is prefilled with a name built from the source path and the .mp3
            // extension that is unique within the output folder, so accepting the default does not
            // overwrite an earlier result.
            input.setText(AudioUtils.uniqueNameFromFile(AudioUtils.compressAudioDir, songDetail.filePath, ".mp3"));
            okBtn.setOnClickListener(new CompressClickListener(this, input, dialog));
            cancleBtn.setOnClickListener(new CancelNameClickListener(this, dialog));
            // The ad is shown on top of the name dialog that was just opened.
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
            }
        }

        return true;
    }


    /**
     * Toggles preview playback in three states: no player (create, prepare and start), playing
     * (pause), and paused (resume). Any exception, such as an unreadable path, closes the player
     * dialog, whose dismiss listener releases the player.
     */
    public void togglePlayback() {
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                // The icon switches to pause before the data source is set, so a failed prepare
                // leaves the pause icon showing while the catch block runs.
                playImageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                mediaPlayer.setDataSource(songDetail.filePath);
                mediaPlayer.prepare();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.setLooping(false);
                // The seek bar range is set in milliseconds to match the player's duration, so
                // CompressProgressTask can copy positions straight across.
                seekBar.setMax(mediaPlayer.getDuration());
                progressTimer = new Timer();
                // The progress task runs immediately and then every 1000 ms on the timer's own
                // thread.
                progressTimer.scheduleAtFixedRate(new CompressProgressTask(this), 0, 1000);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
            } else if (mediaPlayer.isPlaying()) {
                // Pausing keeps the player object, so the next call takes the resume branch and
                // continues from the same position; cancelling the timer stops progress updates
                // while paused.
                mediaPlayer.pause();
                playImageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                progressTimer.cancel();
            } else {
                mediaPlayer.start();
                // A cancelled java.util.Timer cannot be scheduled again, so resuming needs a fresh
                // Timer rather than the one cancelled on pause.
                progressTimer = new Timer();
                progressTimer.scheduleAtFixedRate(new CompressProgressTask(this), 0, 1000);
                playImageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
            }
        } catch (Exception e) {
            AppCompatDialog loadingDialog = progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Setting mediaPlayer to null makes the next togglePlayback build and prepare a fresh player.
     * Calling this twice is harmless, because of the null check and because Timer.cancel may be
     * repeated. The timer reference is kept but is not reused, since the start branches always
     * create a new one.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AppCompatDialog loadingDialog = progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here stops the player and the timer thread from outliving the activity.
        releasePlayer();
    }

}
