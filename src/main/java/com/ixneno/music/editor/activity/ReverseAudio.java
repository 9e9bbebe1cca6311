/*
 * Shows a chosen audio file's title, duration and path, plays it with a pause/resume toggle, and
 * offers a save dialog prefilled with a unique .mp3 name in AudioUtils.reverseAudioDir. onCreate
 * reads the FileItem and the fromFile flag from the intent, loads a banner ad and an interstitial,
 * wires the buttons and makes the output folder. togglePlayback builds the player on first use and
 * runs ReverseProgressTask every second on a Timer. onCompletion and onDestroy go through
 * releasePlayer, which stops and clears the player and cancels the timer.
 */
package com.ixneno.music.editor.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import unnamed.DialogUtils;
import unnamed.DrawableUtils;
import unnamed.DismissOnClickListener;
import unnamed.FileItem;
import unnamed.OpenCreationsClickListener;
import unnamed.ReverseAdListener;
import unnamed.ReverseAudioClickListener;
import unnamed.ReverseBackListener;
import unnamed.ReverseBannerListener;
import unnamed.ReverseNameClickListener;
import unnamed.ReversePlayerClickListener;
import unnamed.ReverseProgressTask;

public class ReverseAudio extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    public MediaPlayer player;
    public File outputDir;
    public TextView pathText;
    public TextView playText;
    public SeekBar seekBar;
    public ImageView songButton;
    /**
     * Read from the file in onCreate; it is shown as text only in the fromFile case.
     */
    public long durationMs;
    public Timer timer;
    public TextView titleText;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;
    public ImageView addSongButton;
    public FileItem model;
    /**
     * Either the model's artist field or a min:sec string made from durationMs, depending on
     * fromFile.
     */
    public String durationText;
    public ProgressDialogHelper fileInfo;
    public TextView durationView;
    public ImageView playIcon;
    public AppCompatDialog appDialog;
    public String outputName = "";
    /**
     * Chooses whether title and duration come from the model or from the file itself.
     */
    public boolean fromFile = false;

    /**
     * The first press creates and synchronously prepares the player. Later presses pause or resume
     * it. An exception closes the player dialog, whose dismiss listener releases the player.
     */
    public void togglePlayback() {
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    this.player = new MediaPlayer();
                }
                this.playIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                this.player.setDataSource(this.model.filePath);
                this.player.prepare();
                // Playback starts right after prepare, before the volume and looping are set.
                this.player.start();
                this.player.setVolume(0.5f, 0.5f);
                this.player.setLooping(false);
                // The bar max comes from the prepared player's own duration, not from durationMs.
                this.seekBar.setMax(this.player.getDuration());
                this.player.setOnCompletionListener(this);
                Timer timer = new Timer();
                this.timer = timer;
                // The progress task starts at once and repeats every 1000 ms until the timer is
                // cancelled.
                timer.scheduleAtFixedRate(new ReverseProgressTask(this), 0, 1000);
                // prepare() has already returned, so playback was started above.
                this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        ReverseAudio.this.player.start();
                    }
                });
                // Returning here keeps the first press from falling into the pause/resume branch.
                return;
            }
            if (mediaPlayer.isPlaying()) {
                this.player.pause();
                this.playIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                this.timer.cancel();
            } else {
                this.player.start();
                // A cancelled Timer cannot be rescheduled, so each resume creates a new one.
                Timer timer2 = new Timer();
                this.timer = timer2;
                timer2.scheduleAtFixedRate(new ReverseProgressTask(this), 0, 1000);
                this.playIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
            }
        } catch (Exception unused) {
            AppCompatDialog loadingDialog = this.appDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_reverse_audio);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner4), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new ReverseBannerListener(this)).build());
        linearLayout.addView(adView);
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb8));
        this.interstitialAd = interstitialAd;
        ReverseAdListener adListener = new ReverseAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        Intent intent = getIntent();
        // The model is null when the extra is missing; the info block below is then skipped, but
        // the listeners are still set.
        this.model = intent.getParcelableExtra("PASS_MODEL_VALUES");
        this.fromFile = getIntent().getBooleanExtra("isFromFile", false);
        this.playText = (TextView) findViewById(R.id.play);
        this.pathText = (TextView) findViewById(R.id.path);
        this.titleText = (TextView) findViewById(R.id.title);
        this.durationView = (TextView) findViewById(R.id.duration);
        this.addSongButton = (ImageView) findViewById(R.id.addsong);
        this.songButton = (ImageView) findViewById(R.id.song);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        this.toolbar.setTitle("Reverse Audio");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        this.toolbar.setNavigationOnClickListener(new ReverseBackListener(this));
        if (this.model != null) {
            this.durationMs = DialogUtils.readLong(DialogUtils.loadSource(this.model.filePath), 9);
            // When not from a file, the model's artist field is used as the duration text.
            if (!this.fromFile) {
                this.titleText.setText(this.model.title);
                this.durationView.setText(this.model.artist);
                this.durationText = this.model.artist;
            } else {
                this.titleText.setText(AudioUtils.getTitleFromMediaStore(this.model.filePath, getApplicationContext()));
                String formatted = AudioUtils.formatMinSec(this.durationMs);
                this.durationText = formatted;
                this.durationView.setText(formatted);
            }
            this.pathText.setText(this.model.filePath);
        }
        this.playText.setOnClickListener(new ReversePlayerClickListener(this));
        this.addSongButton.setOnClickListener(new ReverseAudioClickListener(this));
        this.songButton.setOnClickListener(new OpenCreationsClickListener(this));
        // The folder is checked on every launch; mkdir creates only the last level.
        this.outputDir = new File(AudioUtils.reverseAudioDir);
        if (!this.outputDir.exists()) {
            this.outputDir.mkdir();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the save item opens the name dialog, but every item returns true.
        if (menuItem.getItemId() == R.id.action_save) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
            TextView textView = (TextView) inflate.findViewById(R.id.cancle);
            TextView textView2 = (TextView) inflate.findViewById(R.id.ok);
            EditText editText = (EditText) inflate.findViewById(R.id.title);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(inflate);
            AlertDialog dialog = builder.create();
            DialogUtils.showWithBackground(0, dialog.getWindow(), dialog);
            // The default name is made unique in the reverse folder from the source path and
            // always ends in ".mp3".
            String outputFile = AudioUtils.uniqueNameFromFile(AudioUtils.reverseAudioDir, this.model.filePath, ".mp3");
            editText.setText(outputFile);
            // The OK listener gets the name field and the dialog so it can read the name and close
            // the dialog.
            textView2.setOnClickListener(new ReverseNameClickListener(this, editText, dialog));
            textView.setOnClickListener(new DismissOnClickListener(this, dialog));
            InterstitialAd interstitialAd = this.interstitialAd;
            // The interstitial is shown only when it is loaded and not invalidated.
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !this.interstitialAd.isAdInvalidated()) {
                this.interstitialAd.show();
            }
        }
        return true;
    }

    /**
     * Safe to repeat: clearing player makes the next togglePlayback build and prepare a new one.
     */
    public void releasePlayer() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.player.release();
            this.player = null;
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The dialog is closed before the player is released, so the next press starts playback
        // from the beginning.
        AppCompatDialog loadingDialog = this.appDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        releasePlayer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels the timer when the screen goes away.
        releasePlayer();
    }
}
