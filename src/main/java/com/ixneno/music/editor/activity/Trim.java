/*
 * Runs the screen where a chosen audio file is trimmed. It reads the file model from the launching
 * intent, measures the file's duration and preselects the span from 30% to 70% on a range seekbar.
 * togglePlayback builds a MediaPlayer only when needed and then calls startPlayback, which sets
 * the seekbar maximum and the length label from rangeStart, rangeEnd and isTrimMode before it
 * schedules a PlaybackTimerTask once a second. The player, the timer and the loading dialog are
 * shared fields that releasePlayer tears down together on completion, on error and on destroy. The
 * save menu item opens a naming dialog whose buttons pass control to separate listener classes.
 */
package com.ixneno.music.editor.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.Timer;

import unnamed.BannerAdListener;
import unnamed.TrimAdListener;
import unnamed.SaveClickListener;
import unnamed.AudioUtils;
import unnamed.CancelClickListener;
import unnamed.ProgressDialogHelper;
import unnamed.NavigationClickListener;
import unnamed.PlayClickListener;
import unnamed.AddSongClickListener2;
import unnamed.DrawableUtils;
import unnamed.SongClickListener2;
import unnamed.FileItem;
import unnamed.RangeChangeListener;
import unnamed.ReverseCheckListener;
import unnamed.DialogUtils;
import unnamed.PlaybackTimerTask;

/**
 * Each new player registers this activity as its completion listener, so reaching the end of the
 * file runs onCompletion.
 */
public class Trim extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    /**
     * Not assigned here; releasePlayer dismisses it only when it exists and is showing.
     */
    public AppCompatDialog loadingDialog;
    public MediaPlayer mediaPlayer;
    public CheckBox reverseCheckBox;
    public CrystalRangeSeekbar rangeSeekbar;
    public TextView selectedDurationText;
    public SeekBar seekBar;
    public TextView titleText;
    public Toolbar toolbar;
    public TextView durationText;
    /**
     * Text that startPlayback shows as the selected length when isTrimMode is false; onCreate
     * fills it from the model's artist field or from the formatted duration.
     */
    public String durationString;
    public String defaultText = "";
    public TextView pathText;
    public TextView playButton;
    public ImageView playPauseImage;
    /**
     * A new Timer is created on every start or resume, because a cancelled java.util.Timer cannot
     * schedule more tasks.
     */
    public Timer progressTimer;
    public TextView minText;
    public TextView maxText;
    public ImageView addSongButton;
    public ImageView songImage;
    public File outputDir;
    /**
     * Read once in onCreate from the file path; it stays 0 when the intent carries no model.
     */
    public long duration;
    /**
     * True plays only the selected range; false plays the whole file with a seekbar as long as the
     * duration.
     */
    public boolean isTrimMode = true;
    /**
     * Used directly as a MediaPlayer.seekTo position, so it must be in the same milliseconds as
     * the player.
     */
    public int rangeStart;
    public int rangeEnd;
    /**
     * Chooses whether the title comes from the MediaStore lookup or from the model's own title
     * field.
     */
    public boolean isFromFile = false;
    /**
     * Extension of the saved copy, taken from the source path in onCreate and used to prefill the
     * name in the save dialog.
     */
    public String fileExtension;
    public FileItem audioModel;
    public InterstitialAd interstitialAd;
    public ProgressDialogHelper fileInfo;
    public float startValue = 0.0F;
    public float endValue = 0.0F;

    /**
     * The range is handled in four cases. With both ends moved, the length is rangeEnd minus
     * rangeStart and playback seeks to rangeStart. With only the start moved, the length runs to
     * the file's end. With only the end moved, the length is rangeEnd and no seek happens. With
     * the full range, the seekbar is left as it was.
     */
    public final void startPlayback() {
        if (isTrimMode) {
            int i = rangeStart;
            // This is true when at least one end of the range is still at a file boundary.
            if (i == 0 || ((long) rangeEnd) == duration) {
                if (i != 0 || rangeEnd == duration) {
                    int i2 = rangeStart;
                    if (i2 != 0) {
                        int i3 = rangeEnd;
                        long j = duration;
                        if (((long) i3) == j) {
                            // For example, duration 200000 with rangeStart 60000 gives a maximum
                            // of 140000 and seeks to 60000.
                            seekBar.setMax((int) (j - ((long) i2)));
                            TextView textView = selectedDurationText;
                            StringBuilder sb = new StringBuilder();
                            sb.append(AudioUtils.formatDurationHms(duration - rangeStart));
                            sb.append("");
                            textView.setText(sb.toString());
                            MediaPlayer mediaPlayer3 = mediaPlayer;
                            if (mediaPlayer3 != null) {
                                mediaPlayer3.seekTo(rangeStart);
                            }
                        }
                    }
                } else {
                    // The start is 0 here, so the selected length equals rangeEnd and playback
                    // begins wherever the player already is.
                    seekBar.setMax(rangeEnd);
                    TextView textView2 = selectedDurationText;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(AudioUtils.formatDurationHms(rangeEnd));
                    sb2.append("");
                    textView2.setText(sb2.toString());
                }
            } else {
                // For example, rangeStart 60000 and rangeEnd 140000 give a seekbar maximum of
                // 80000, and playback starts at 60000.
                seekBar.setMax(rangeEnd - i);
                TextView textView3 = selectedDurationText;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(AudioUtils.formatDurationHms(rangeEnd - rangeStart));
                sb3.append("");
                textView3.setText(sb3.toString());
                MediaPlayer mediaPlayer4 = mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.seekTo(rangeStart);
                }
            }
        } else {
            seekBar.setMax((int) duration);
            this.selectedDurationText.setText(this.durationString);
        }
        progressTimer = new Timer();
        // The first tick runs at once (delay 0), then one runs every 1000 ms until the timer is
        // cancelled.
        progressTimer.scheduleAtFixedRate(new PlaybackTimerTask(this), 0, 1000);
        this.mediaPlayer.start();
    }

    /**
     * This handles three states: no player (create, prepare and start), playing (pause), and
     * paused (resume). Any exception, including a failure from setDataSource or prepare,
     * releases the player and closes its dialog.
     */
    public void togglePlayback() {
        try {
            MediaPlayer mediaPlayer2 = mediaPlayer;
            if (mediaPlayer2 == null) {
                if (mediaPlayer == null) {
                    mediaPlayer2 = new MediaPlayer();
                } else {
                    mediaPlayer2 = null;
                }
                mediaPlayer = mediaPlayer2;
                playPauseImage.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                this.mediaPlayer.setDataSource(this.audioModel.filePath);
                // The prepare call is synchronous, so the player is ready when startPlayback seeks
                // and starts it.
                this.mediaPlayer.prepare();
                this.mediaPlayer.setVolume(0.5f, 0.5f);
                this.mediaPlayer.setLooping(false);
                this.mediaPlayer.setOnCompletionListener(this);
                startPlayback();
            } else if (mediaPlayer2.isPlaying()) {
                this.mediaPlayer.pause();
                this.playPauseImage.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                // Cancelling the timer stops progress ticks while paused; the resume branch then
                // builds a fresh timer.
                this.progressTimer.cancel();
            } else {
                this.mediaPlayer.start();
                this.progressTimer = new Timer();
                this.progressTimer.scheduleAtFixedRate(new PlaybackTimerTask(this), 0, 1000);
                this.playPauseImage.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
            }
        } catch (Exception unused) {
            releasePlayer();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The banner and interstitial are loaded first. The interstitial is kept in a field so the
        // save action can show it later.
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_trim);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new unnamed.BannerAdListener(this)).build());
        linearLayout.addView(adView);
        InterstitialAd interstitialAd2 = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb2));
        interstitialAd = interstitialAd2;
        interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(new unnamed.TrimAdListener(this)).build());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Trim Audio");
        // The toolbar's own navigation icon and click listener are used instead of the action
        // bar's up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new unnamed.NavigationClickListener(this));
        rangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.rangeSeekbar1);
        minText = (TextView) findViewById(R.id.textMin1);
        maxText = (TextView) findViewById(R.id.textMax1);
        TextView textView = (TextView) findViewById(R.id.remove_text);
        new MediaPlayer();
        playButton = (TextView) findViewById(R.id.play);
        pathText = (TextView) findViewById(R.id.path);
        titleText = (TextView) findViewById(R.id.title);
        durationText = (TextView) findViewById(R.id.duration);
        addSongButton = (ImageView) findViewById(R.id.addsong);
        songImage = (ImageView) findViewById(R.id.song);
        reverseCheckBox = (CheckBox) findViewById(R.id.reverseCheck);
        playButton.setOnClickListener(new unnamed.PlayClickListener(this));
        addSongButton.setOnClickListener(new unnamed.AddSongClickListener2(this));
        songImage.setOnClickListener(new unnamed.SongClickListener2(this));
        // The range listener and the reverse checkbox listener receive this activity.
        rangeSeekbar.setOnRangeSeekbarChangeListener(new unnamed.RangeChangeListener(this));
        reverseCheckBox.setOnCheckedChangeListener(new unnamed.ReverseCheckListener(this));
        // Starts as an empty model. Without the PASS_MODEL_VALUES extra, duration, rangeStart and
        // rangeEnd stay 0 and fileExtension stays null.
        audioModel = new FileItem();
        if (!(getIntent() == null || getIntent() == null || getIntent().getParcelableExtra("PASS_MODEL_VALUES") == null)) {
            audioModel = getIntent().getParcelableExtra("PASS_MODEL_VALUES");
            isFromFile = getIntent().getBooleanExtra("isFromFile", false);
            duration = AudioUtils.getMediaDuration(this.audioModel.filePath);
            // When the model does not come from a file, its artist field is shown in the duration
            // view and kept as durationString.
            if (!isFromFile) {
                titleText.setText(audioModel.title);
                durationText.setText(audioModel.artist);
                durationString = audioModel.artist;
            } else {
                TextView textView2 = this.titleText;
                textView2.setText(AudioUtils.getTitleFromMediaStore(audioModel.filePath, getApplicationContext()));
                durationString = AudioUtils.formatMinSec(duration);
                TextView textView3 = this.durationText;
                textView3.setText(durationString);
            }
            pathText.setText(audioModel.filePath);
            // Any exception while the seekbar fields are set is printed and ignored, so the labels
            // and range below are still set.
            try {
                rangeSeekbar.maxValue = duration;
                rangeSeekbar.absoluteMaxValue = duration;
                // For example, a duration of 200000 preselects 60000 to 140000. The labels and
                // rangeStart and rangeEnd below use the same 30% and 70% factors, so they match
                // the thumbs.
                rangeSeekbar.minStartValue = (float) (((double) duration) * 0.3d);
                rangeSeekbar.selectedMinValue = rangeSeekbar.minStartValue;
                rangeSeekbar.maxStartValue = (float) (((double) duration) * 0.7d);
                rangeSeekbar.selectedMaxValue = rangeSeekbar.maxStartValue;
                rangeSeekbar.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            minText.setText(AudioUtils.formatDurationHms((int) (((double) duration) * 0.3d)));
            maxText.setText(AudioUtils.formatDurationHms((int) (((double) duration) * 0.7d)));
            rangeStart = (int) (((double) duration) * 0.3d);
            rangeEnd = (int) (((double) duration) * 0.7d);
            // Defaults to .mp3. Each test is a substring match anywhere in the path, in the order
            // mp3, aac, m4a, wav, and the first match wins. A path ending in .ogg therefore keeps
            // .mp3.
            fileExtension = ".mp3";
            if (audioModel.filePath.contains(".mp3") || audioModel.filePath.contains(".MP3")) {
                fileExtension = ".mp3";
            } else if (audioModel.filePath.contains(".aac") || audioModel.filePath.contains(".AAC")) {
                fileExtension = ".aac";
            } else if (audioModel.filePath.contains(".m4a") || audioModel.filePath.contains(".M4A")) {
                fileExtension = ".m4a";
            } else if (audioModel.filePath.contains(".wav") || audioModel.filePath.contains(".WAV")) {
                fileExtension = ".wav";
            }
        }
        // File.mkdir creates only the last directory of the path, and its result is not checked.
        outputDir = new File(AudioUtils.trimAudioDir);
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item is still reported as handled by returning true.
        if (menuItem.getItemId() != R.id.action_save) {
            return true;
        }
        // android.R.id.content is used only to supply layout parameters, since the view
        // is not attached.
        View inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
        TextView textView = (TextView) inflate.findViewById(R.id.cancle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.ok);
        final EditText editText = (EditText) inflate.findViewById(R.id.title);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog create = builder.create();
        Window window = create.getWindow();
        DialogUtils.showWithBackground(0, window, create);
        EditText editText2 = editText;
        // The name field is prefilled from the output directory, the source path and the chosen
        // extension.
        editText2.setText(AudioUtils.uniqueNameFromFile(AudioUtils.trimAudioDir, audioModel.filePath, fileExtension));
        // The OK and cancel listeners receive the dialog so they can close it. OK also receives
        // the text field to read the chosen name.
        textView2.setOnClickListener(new unnamed.SaveClickListener(this, editText, create));
        textView.setOnClickListener(new unnamed.CancelClickListener(this, create));
        InterstitialAd interstitialAd2 = interstitialAd;
        // The interstitial is shown only if it has loaded and is still valid, and it appears
        // together with the naming dialog.
        if (interstitialAd2 != null && interstitialAd2.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        }
        return true;
    }

    /**
     * Every step checks for null or state first, so this can run more than once. Setting the
     * player to null makes the next togglePlayback build and prepare a new one.
     */
    public void releasePlayer() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Timer timer = progressTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer2) {
        // Ending playback releases the player, so the next press starts over through startPlayback
        // and seeks to the range again.
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and the timer are released here so they do not outlive the activity.
        releasePlayer();
    }
}
