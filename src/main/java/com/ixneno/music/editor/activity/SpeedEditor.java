/*
 * Previews one audio file at a chosen playback speed and offers to save it under a new name.
 * onCreate reads the file's FileItem from "PASS_MODEL_VALUES", fills in its title, duration text
 * and path, and sets a 16-step seek bar that maps to speedFactors. playPause builds the
 * MediaPlayer on first use and toggles it afterwards, with a Timer task running every second while
 * playing. On completion or destroy, closeMediaPlayer releases the player and the timer. The save
 * menu opens a name dialog prefilled with a unique file name in the speed editor folder, and may
 * show a loaded interstitial ad.
 */
package com.ixneno.music.editor.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;

import unnamed.ProgressDialogHelper;
import unnamed.AddSongClickListener3;
import unnamed.BannerAdListener3;
import unnamed.CancelListener;
import unnamed.DialogUtils;
import unnamed.DrawableUtils;
import unnamed.FileItem;
import unnamed.InterstitialAdListener4;
import unnamed.AudioUtils;
import unnamed.NavigationClickListener2;
import unnamed.PlayClickListener2;
import unnamed.ProgressTimerTask;
import unnamed.SaveOkListener;
import unnamed.SongImageClickListener;
import unnamed.SpeedSeekListener;

public class SpeedEditor extends AppCompatActivity implements MediaPlayer.OnCompletionListener{
    public InterstitialAd interstitialAd;
    public String outputName = "";
    /**
     * Holds the text put in durationView: the item's artist field when isFromFile is false, or
     * durationMs as minutes and seconds when it is true.
     */
    public String durationValue;
    public TextView durationView,pathText,titleText,playText,speedText;
    public ProgressDialogHelper saveProgress;
    public SeekBar speedSeekBar;
    public long durationMs;
    /**
     * A fresh Timer is made each time playback starts or resumes, because a java.util.Timer cannot
     * take new tasks once cancelled.
     */
    public Timer progressTimer;
    public File outputDir;
    public boolean isFromFile = false;
    public SeekBar progressBar;
    public ImageView addSongButton;
    public ImageView playPauseIcon;
    public ImageView songImage;
    public Toolbar toolbar;
    public MediaPlayer mediaPlayer;
    public AppCompatDialog dialog;
    public FileItem audioModel;
    /**
     * Stays 0.0 until onCreate calls setSpeedStep(5); after that it always holds one of
     * speedFactors.
     */
    public float speed = 0.0F;

    /**
     * Sixteen factors from 0.5 to 2.0 in 0.1 steps, indexed by the seek bar progress, whose max is
     * set to 15.
     */
    public float[] speedFactors = {0.5f,0.6f,0.7f, 0.8f,0.9f,1.0f,1.1f,1.2f, 1.3f,1.4f,1.5f,1.6f,1.7f, 1.8f,1.9f,2.0f};

    /**
     * i must be in 0..15. The label uses US symbols, so the decimal separator is always a dot in
     * any locale; for example, i = 7 gives 0.7f and the text "0.7x".
     */
    public void setSpeedStep(int i) {
        speed = speedFactors[i];
        speedText.setText(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format((double) speedFactors[i]) + "x");
    }

    /**
     * When no player exists, this creates one, sets the source, applies speed, prepares it
     * synchronously and starts the progress timer. Otherwise it pauses or resumes. speed is read
     * only while a player is being created.
     */
    public void playPause() {
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                playPauseIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                mediaPlayer.setDataSource(this.audioModel.filePath);
                // PlaybackParams needs API 23 (M); on older devices the speed setting is skipped
                // and the clip plays at normal speed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                    playbackParams = playbackParams.setSpeed(speed);
                    mediaPlayer.setPlaybackParams(playbackParams);
                }
                mediaPlayer.prepare();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnCompletionListener(this);

                // The bar's range is the player's duration in milliseconds.
                progressBar.setMax(mediaPlayer.getDuration());
                progressTimer = new Timer();
                // The first tick runs at once and then every 1000 ms.
                progressTimer.scheduleAtFixedRate(new ProgressTimerTask(this), 0, 1000);

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        SpeedEditor.this.mediaPlayer.start();
                    }
                });
            } else{
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    playPauseIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                    // Cancelling on pause stops progress ticks while playback is paused; resuming
                    // schedules a new timer.
                    progressTimer.cancel();
                }else{
                    mediaPlayer.start();
                    progressTimer = new Timer();
                    progressTimer.scheduleAtFixedRate(new ProgressTimerTask(this), 0, 1000);
                    playPauseIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                }
            }
        } catch (Exception e) {
            // On any failure the only cleanup is dismissing dialog if set; the player field is
            // left as it was.
            if (dialog != null){
                dialog.dismiss();
            }
        }
    }

    /**
     * Sets mediaPlayer back to null so the next playPause builds a new player from the start. A
     * repeat call skips the player, and cancelling a Timer twice has no further effect.
     */
    public void closeMediaPlayer() {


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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_speed_editor);
        LinearLayout bannerLayout =findViewById(R.id.banner_container);
        // Banner ad is loaded into banner_container.
        AdView bannerAdView = new AdView(this, getString(R.string.fb_banner5), AdSize.BANNER_HEIGHT_50);
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(new BannerAdListener3(this)).build());
        bannerLayout.addView(bannerAdView);

        // The interstitial is only loaded here; it is shown later from the save menu, and only if
        // it has loaded.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb8));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener4(this)).build());

        audioModel = getIntent().getParcelableExtra("PASS_MODEL_VALUES");
        isFromFile = getIntent().getBooleanExtra("isFromFile",false);

        pathText = (TextView) findViewById(R.id.path);
        titleText = (TextView) findViewById(R.id.title);
        durationView = (TextView) findViewById(R.id.duration);
        speedText = (TextView) findViewById(R.id.speedofmusic);
        speedSeekBar = (SeekBar) findViewById(R.id.speedseekbar);
        playText = (TextView) findViewById(R.id.play);
        addSongButton = (ImageView) findViewById(R.id.addsong);
        songImage = (ImageView) findViewById(R.id.song);
        durationMs = DialogUtils.readLong(DialogUtils.loadSource(audioModel.filePath), 9);

        toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitle("Speed Editor");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new NavigationClickListener2(this));

        // Max 15 gives 16 positions, one per entry in speedFactors.
        speedSeekBar.setMax(15);
        if (audioModel != null) {
            durationMs = DialogUtils.readLong(DialogUtils.loadSource(this.audioModel.filePath), 9);
            if (!isFromFile){
                titleText.setText(audioModel.title);
                durationView.setText(audioModel.artist);
                durationValue = audioModel.artist;
            }
            else {
                titleText.setText(AudioUtils.getTitleFromMediaStore(audioModel.filePath,getApplicationContext()));
                // When opened from a file, the shown duration is durationMs formatted as minutes
                // and seconds.
                durationValue = AudioUtils.formatMinSec(durationMs);
                durationView.setText(durationValue);
            }
            pathText.setText(audioModel.filePath);

        }

        // Index 5 of speedFactors is 1.0x, so the thumb, the label and the speed start at normal speed.
        speedSeekBar.setProgress(5);
        setSpeedStep(speedSeekBar.getProgress());

        speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        playText.setOnClickListener(new PlayClickListener2(this));

        addSongButton.setOnClickListener(new AddSongClickListener3(this));
        songImage.setOnClickListener(new SongImageClickListener(this));


        // File.mkdir creates only the last folder and its result is not checked, so the parent of
        // speedEditorDir must already exist.
        outputDir = new File(AudioUtils.speedEditorDir);
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_save) {
            // Passing the content view as parent with attach false lets the layout params resolve
            // without adding the view there.
            final View inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
            TextView cancle = inflate.findViewById(R.id.cancle);
            TextView okBtn = inflate.findViewById(R.id.ok);
            final EditText editText = inflate.findViewById(R.id.title);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // use the inflated layout as the dialog's content view
            builder.setView(inflate);
            AlertDialog create = builder.create();
            Window window = create.getWindow();
            DialogUtils.showWithBackground(0, window, create);

            EditText editText2 = editText;
            // The name field starts with a name from uniqueNameFromFile, built from the source
            // path with the ".mp3" extension.
            editText2.setText(AudioUtils.uniqueNameFromFile(AudioUtils.speedEditorDir, this.audioModel.filePath, ".mp3"));

            okBtn.setOnClickListener(new SaveOkListener(this, editText, create));

            cancle.setOnClickListener(new CancelListener(this, create));

            // The ad is shown only when it has loaded and is not invalidated; otherwise the dialog
            // appears alone.
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()){
                interstitialAd.show();
            }

        }
        // Returns true for every menu item, including ones other than save.
        return true;
    }


    public void onDestroy() {
        super.onDestroy();
        // Releasing here stops playback and the timer when the screen is destroyed.
        closeMediaPlayer();
    }


    /**
     * At the end of a clip, dialog is dismissed and the player is released, so the next play
     * builds a new player from the start at the current speed.
     */
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (dialog != null){
            dialog.dismiss();
        }
        closeMediaPlayer();
    }
}
