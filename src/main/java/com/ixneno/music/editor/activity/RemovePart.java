/*
 * Lets the user pick a range of an audio file and preview what removing or muting it sounds like,
 * or set a volume boost, and then name the output file. onCreate reads the passed FileItem and a
 * mode string from the intent and reads the duration from the file. It places the range thumbs at
 * 30% and 70% of the duration and makes an output folder for the mode; in remove mode it also
 * picks a file extension and deletes two part files in the cache. togglePlayback builds the
 * MediaPlayer on first use and picks playFull or playWithoutPart by mode; startTimer then posts a
 * progress update to the UI thread every second. startMs, endMs and durationMs are read by both
 * preview methods and by updateVolume, and releasePlayer resets the player, the dialog and the
 * timer.
 */
package com.ixneno.music.editor.activity;

import android.app.Dialog;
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

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ProgressDialogHelper;
import unnamed.AudioUtils;
import unnamed.DialogUtils;
import unnamed.DismissClickListener;
import unnamed.DrawableUtils;
import unnamed.FileItem;
import unnamed.PlayerDialogClickListener;
import unnamed.RemovePartAddSongListener;
import unnamed.RemovePartBackListener;
import unnamed.RemovePartAdListener;
import unnamed.RemovePartInterstitialListener;
import unnamed.RemovePartProgressUpdater;
import unnamed.RemovePartRangeListener;
import unnamed.RemovePartSaveListener;
import unnamed.RemovePartClickListener;
import unnamed.SeekBarProgressListener;

public class RemovePart extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    /**
     * Set only in remove mode, from the source path; it names the cache part files and the default
     * save name.
     */
    public String extension;
    public ImageView playIcon;
    public FFmpeg ffmpeg;
    public File tempFile;
    public AppCompatDialog appDialog;
    /**
     * End of the selection in ms; onCreate sets it to 70% of durationMs.
     */
    public int endMs;
    public MediaPlayer player;
    public SeekBar progressSeekBar;
    /**
     * Start of the selection in ms; onCreate sets it to 30% of durationMs.
     */
    public int startMs;
    /**
     * A second player, separate from player; onPause stops it and onDestroy releases it.
     */
    public MediaPlayer previewPlayer;
    public File outputDir;
    public TextView pathText;
    public TextView playText;
    public CrystalRangeSeekbar rangeSeekbar;
    public TextView modeText;
    public SeekBar volumeSeekBar;
    public ImageView songButton;
    /**
     * Read from the file in onCreate; it stays 0 when the intent carries no model.
     */
    public long durationMs;
    public Timer timer;
    public TextView titleText;
    public Toolbar toolbar;
    public TextView timeText;
    public TextView maxText;
    public TextView minText;
    public InterstitialAd interstitialAd;
    /**
     * Cache path "remove1" plus the extension; any earlier file at this path is deleted in
     * onCreate.
     */
    public String firstPartPath;
    public String secondPartPath;
    public ImageView addSongButton;
    public FileItem model;
    public String durationText;
    public ProgressDialogHelper fileInfo;
    public TextView durationView;
    public String outputName = "";
    /**
     * Stays " " when the intent has no mode extra, so togglePlayback falls through to playFull.
     */
    public String mode = " ";

    public boolean fromFile = false;

    /**
     * Cleared by playWithoutPart after it previews with a middle range cut out.
     */
    public boolean changed = false;

    public float startSeconds = 0.0f;

    public float endSeconds = 0.0f;

    /**
     * Set in onCreate to durationMs / 1000, e.g. 60000 ms gives 60.0.
     */
    public float durationSeconds = 0.0f;

    /**
     * Used for mute mode and for any other mode: the bar spans the whole duration, and the timer
     * starts before the player.
     */
    public final void playFull() {
        int i = (int) this.durationMs;
        this.progressSeekBar.setMax(i);
        this.timeText.setText(this.durationText);
        startTimer();
        this.player.start();
    }

    /**
     * The first press builds and prepares the player on the calling thread. Later presses toggle
     * between pause and resume. Any failure, such as a bad path, releases the player and closes
     * its dialog.
     */
    public void togglePlayback() {
        String str;
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer == null) {
                // Always true at this point, so a new player is created on every first press.
                if (mediaPlayer == null) {
                    this.player = new MediaPlayer();
                }
                this.playIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                this.player.setDataSource(this.model.filePath);
                // prepare() is synchronous, so the calling thread waits until the file is decoded.
                this.player.prepare();
                // Half volume is the same level updateVolume uses for audible positions.
                this.player.setVolume(0.5f, 0.5f);
                this.player.setLooping(false);
                // Completion goes to onCompletion, which releases the player, so the next press
                // prepares it again from the start.
                this.player.setOnCompletionListener(this);
                str = this.mode;
                // Only remove mode shortens the preview; mute mode and the volume booster both
                // play the whole file.
                if (str.equals("IS_REMOVE")) {
                    playWithoutPart();
                } else if (this.mode.equals("IS_MUTE")) {
                    playFull();
                } else {
                    playFull();
                }
            } else if (mediaPlayer.isPlaying()) {
                this.player.pause();
                this.playIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                // A cancelled Timer cannot schedule again, so a resume creates a new one through
                // startTimer.
                this.timer.cancel();
            } else {
                this.player.start();
                startTimer();
                this.playIcon.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
            }
        } catch (Exception unused) {
            releasePlayer();
        }
    }

    // Previews the audio with the selected range left out.
    public void playWithoutPart() {
        int i = this.startMs;
        // Three cases, decided by which ends of the selection touch the ends of the file. With
        // both ends inside, e.g. 18000 to 42000 in 60000 ms, 24000 ms are cut and the bar max
        // becomes 36000.
        if (i != 0) {
            int i2 = this.endMs;
            long j = this.durationMs;
            if (i2 != j) {
                long j2 = ((long) i2) - ((long) i);
                long j3 = j - j2;
                this.progressSeekBar.setMax((int) j3);
                this.timeText.setText(AudioUtils.formatDurationHms(j3));
                startTimer();
                // The player starts at 0 without seeking; only the bar max and the time text show
                // the shorter length.
                this.player.start();
                this.changed = false;
                return;
            }
        }
        // The selection runs to the end, so only the part before startMs is left: start 18000
        // gives a max of 18000.
        if (i != 0 && this.endMs == this.durationMs) {
            this.progressSeekBar.setMax(i);
            this.timeText.setText(AudioUtils.formatDurationHms(this.startMs));
            startTimer();
        } else if (i == 0) {
            int i3 = this.endMs;
            long j4 = this.durationMs;
            if (i3 != j4) {
                this.progressSeekBar.setMax((int) (j4 - ((long) i3)));
                this.timeText.setText(AudioUtils.formatDurationHms(this.durationMs - this.endMs));
                startTimer();
                MediaPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(this.endMs);
                }
            } else {
                // The whole file is selected, so nothing is left; the method returns without
                // starting the timer or the player.
                return;
            }
        } else {
            return;
        }
        this.player.start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_remove_part);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner4), AdSize.BANNER_HEIGHT_50);
        // The banner is loaded and then added to the container in the layout.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new RemovePartAdListener(this)).build());
        linearLayout.addView(adView);
        // The interstitial is loaded here so it can be shown when the user saves.
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb7));
        this.interstitialAd = interstitialAd;
        RemovePartInterstitialListener adListener = new RemovePartInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        this.toolbar.setTitle("Remove Part");
        // Back is handled by the navigation icon and its listener, not by the action bar's home
        // button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        this.toolbar.setNavigationOnClickListener(new RemovePartBackListener(this));
        this.rangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.rangeSeekbar1);
        this.minText = (TextView) findViewById(R.id.textMin1);
        this.maxText = (TextView) findViewById(R.id.textMax1);
        this.modeText = (TextView) findViewById(R.id.remove_text);
        this.volumeSeekBar = (SeekBar) findViewById(R.id.seekbar);
        this.previewPlayer = new MediaPlayer();
        this.playText = (TextView) findViewById(R.id.play);
        this.pathText = (TextView) findViewById(R.id.path);
        this.titleText = (TextView) findViewById(R.id.title);
        this.durationView = (TextView) findViewById(R.id.duration);
        this.addSongButton = (ImageView) findViewById(R.id.addsong);
        this.songButton = (ImageView) findViewById(R.id.song);
        this.playText.setOnClickListener(new PlayerDialogClickListener(this));
        this.rangeSeekbar.setOnRangeSeekbarChangeListener(new RemovePartRangeListener(this));
        this.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        // An empty model keeps the field non-null when the intent has no extra.
        this.model = new FileItem();
        if (getIntent() != null) {
            Intent intent = getIntent();
            // All the setup below, including mode and output folder, runs only when the model
            // extra is present.
            if (intent.getParcelableExtra("PASS_MODEL_VALUES") != null) {
                this.model = getIntent().getParcelableExtra("PASS_MODEL_VALUES");
                this.fromFile = getIntent().getBooleanExtra("isFromFile", false);
                this.durationMs = DialogUtils.readLong(DialogUtils.loadSource(this.model.filePath), 9);
                this.pathText.setText(this.model.filePath);
                // When not from a file, the model's artist field serves as the duration text;
                // playFull later puts it in timeText.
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
                float f = ((float) this.durationMs) / 1000.0f;
                this.durationSeconds = f;
                try {
                    // The seekbar's max is set to the duration and its thumbs to 30% and 70%, then
                    // apply() is called so the new values take effect. For 60000 ms the thumbs sit at
                    // 18000 and 42000.
                    this.rangeSeekbar.maxValue = this.durationMs;
                    this.rangeSeekbar.absoluteMaxValue = this.durationMs;
                    // The start and selected values are set as a pair for each thumb, so the
                    // initial and the current positions match.
                    this.rangeSeekbar.minStartValue = (float) (((double) this.durationMs) * 0.3d);
                    this.rangeSeekbar.selectedMinValue = (float) (((double) this.durationMs) * 0.3d);
                    this.rangeSeekbar.maxStartValue = (float) (0.7d * ((double) this.durationMs));
                    this.rangeSeekbar.selectedMaxValue = (float) (((double) this.durationMs) * 0.7d);
                    this.rangeSeekbar.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The labels and startMs/endMs use the same 30%/70% values as the thumbs, cut to
                // int: 60000 ms gives 18000 and 42000.
                this.minText.setText(AudioUtils.formatDurationHms((int) (0.3d * ((double) this.durationMs))));
                this.maxText.setText(AudioUtils.formatDurationHms((int) (0.7d * ((double) this.durationMs))));
                this.startMs = (int) (0.3d * ((double) this.durationMs));
                this.endMs = (int) (0.7d * ((double) this.durationMs));
                Intent intent2 = getIntent();
                // Without this extra, no mode setup runs and no output folder is chosen.
                if (intent2.getStringExtra("iS_REMOVE_OR_MUTE") != null) {
                    String stringExtra2 = getIntent().getStringExtra("iS_REMOVE_OR_MUTE");
                    this.mode = stringExtra2;
                    if (stringExtra2.equals("IS_REMOVE")) {
                        this.toolbar.setTitle("Remove Part");
                        this.minText.setVisibility(View.VISIBLE);
                        this.modeText.setText(getResources().getString(R.string.remove_part));
                        this.volumeSeekBar.setVisibility(View.GONE);
                        this.rangeSeekbar.setVisibility(View.VISIBLE);
                        this.outputDir = new File(AudioUtils.removePartDir);
                        // mkdir creates only the last folder level, and its result is not checked.
                        if (!this.outputDir.exists()) {
                            this.outputDir.mkdir();
                        }
                        this.extension = ".mp3";
                        // The checks use contains, not endsWith, and run in this order, so a path
                        // such as "a.mp3.wav" gets ".mp3". An unknown type keeps the ".mp3"
                        // default.
                        if (this.model.filePath.contains(".mp3") || this.model.filePath.contains(".MP3")) {
                            this.extension = ".mp3";
                        } else if (this.model.filePath.contains(".aac") || this.model.filePath.contains(".AAC")) {
                            this.extension = ".aac";
                        } else if (this.model.filePath.contains(".m4a") || this.model.filePath.contains(".M4A")) {
                            this.extension = ".m4a";
                        } else if (this.model.filePath.contains(".wav") || this.model.filePath.contains(".WAV")) {
                            this.extension = ".wav";
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(getApplicationContext().getCacheDir());
                        sb.append(File.separator);
                        sb.append("remove1");
                        String str4 = this.extension;
                        sb.append(str4);
                        this.firstPartPath = sb.toString();
                        // Both part paths sit in the app cache folder and share the extension of
                        // the source.
                        this.secondPartPath = getApplicationContext().getCacheDir() + File.separator + "remove2" + str4;
                        this.tempFile = new File(this.firstPartPath);
                        // Files left from an earlier run are deleted, so neither part path points
                        // to an existing file when the screen opens.
                        if (this.tempFile.exists()) {
                            this.tempFile.delete();
                        }
                        this.tempFile = new File(this.secondPartPath);
                        if (this.tempFile.exists()) {
                            this.tempFile.delete();
                        }
                    } else if (this.mode.equals("IS_MUTE")) {
                        this.rangeSeekbar.setVisibility(View.VISIBLE);
                        this.volumeSeekBar.setVisibility(View.GONE);
                        this.toolbar.setTitle("Mute Part");
                        this.modeText.setText(getResources().getString(R.string.mute_part));
                        this.minText.setVisibility(View.VISIBLE);
                        this.outputDir = new File(AudioUtils.mutePartDir);
                        if (!this.outputDir.exists()) {
                            this.outputDir.mkdir();
                        }
                    } else {
                        // The volume booster hides the range bar, shows the volume bar at 22 and
                        // labels the maximum "2db".
                        this.rangeSeekbar.setVisibility(View.GONE);
                        this.volumeSeekBar.setVisibility(View.VISIBLE);
                        this.minText.setVisibility(View.GONE);
                        this.modeText.setText(getResources().getString(R.string.volume_booster));
                        this.toolbar.setTitle("Volume Booster");
                        this.volumeSeekBar.setProgress(22);
                        this.maxText.setText(String.valueOf(2) + "db");
                        this.outputDir = new File(AudioUtils.volumeBoosterDir);
                        if (!this.outputDir.exists()) {
                            this.outputDir.mkdir();
                        }
                    }
                }
            }
        }
        // These listeners are set even when the intent carried no model.
        this.songButton.setOnClickListener(new RemovePartClickListener(this));
        this.addSongButton.setOnClickListener(new RemovePartAddSongListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final String str;
        // Only the save item opens a dialog, but every item returns true.
        if (menuItem.getItemId() == R.id.action_save) {
            final View inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
            TextView textView = (TextView) inflate.findViewById(R.id.cancle);
            TextView textView2 = (TextView) inflate.findViewById(R.id.ok);
            final EditText editText = (EditText) inflate.findViewById(R.id.title);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(inflate);
            final AlertDialog dialog = builder.create();
            DialogUtils.showWithBackground(0, dialog.getWindow(), dialog);
            // The default name is unique within the mode's folder; remove mode keeps the source
            // extension and the other modes use ".mp3".
            if (this.mode.equals("IS_REMOVE")) {
                str = AudioUtils.uniqueNameFromFile(AudioUtils.removePartDir, this.model.filePath, this.extension);
            } else {
                str = AudioUtils.uniqueNameFromFile(this.mode.equals("IS_MUTE") ? AudioUtils.mutePartDir : AudioUtils.volumeBoosterDir, this.model.filePath, ".mp3");
            }
            editText.setText(str);
            // The save listener gets the name field and the dialog, so it can read the chosen name
            // and close the dialog.
            textView2.setOnClickListener(new RemovePartSaveListener(this, editText, dialog));
            textView.setOnClickListener(new DismissClickListener(this, dialog));
            InterstitialAd interstitialAd = this.interstitialAd;
            // The ad is shown only when it is loaded and not invalidated; otherwise the name
            // dialog appears alone.
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !this.interstitialAd.isAdInvalidated()) {
                this.interstitialAd.show();
            }
        }
        return true;
    }

    public void loadFfmpeg() {
        // The instance is stored before loadBinary, so ffmpeg is non-null even when the device
        // throws FFmpegNotSupportedException. That exception is ignored, and every callback is
        // empty.
        FFmpeg instance = FFmpeg.getInstance(this);
        this.ffmpeg = instance;
        try {
            instance.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (FFmpegNotSupportedException unused) {
        }
    }

    /**
     * Can be called repeatedly: each step checks for null. Clearing player makes the next
     * togglePlayback build a new one.
     */
    public void releasePlayer() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            // stop() comes before release(), and the field is cleared so no later call uses the
            // released player.
            mediaPlayer.stop();
            this.player.release();
            this.player = null;
        }
        Dialog dialog = this.appDialog;
        if (dialog != null && dialog.isShowing()) {
            this.appDialog.dismiss();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    // Silences playback while the position is inside the selected range.
    public final void updateVolume(int i) {
        // i is a playback position in ms. Muted audio is 0.0 and audible audio is 0.5, the level
        // togglePlayback sets.
        int i2 = this.startMs;
        if (i2 != 0 && this.endMs != this.durationMs) {
            int i3 = this.endMs;
            // Both ends are exclusive: with 18000 to 42000, position 30000 is muted and positions
            // 18000 and 42000 stay audible.
            if (i <= i2 || i >= i3) {
                this.player.setVolume(0.5f, 0.5f);
            } else {
                this.player.setVolume(0.0f, 0.0f);
            }
        } else if (i2 != 0 && this.endMs == this.durationMs) {
            // The selection reaches the end, so everything after startMs is muted.
            if (i > i2) {
                this.player.setVolume(0.0f, 0.0f);
            } else {
                this.player.setVolume(0.5f, 0.5f);
            }
        } else if (i2 == 0 && this.endMs != this.durationMs) {
            // The selection starts at 0, so everything up to and including endMs is muted. A
            // full-file selection matches no branch and leaves the volume as it is.
            if (i <= this.endMs) {
                this.player.setVolume(0.0f, 0.0f);
            } else {
                this.player.setVolume(0.5f, 0.5f);
            }
        }
    }

    public void startTimer() {
        // Each call makes a new Timer and stores it over the old reference without cancelling the
        // old one.
        Timer timer = new Timer();
        this.timer = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the timer's own thread, so the progress update is posted to the
                // UI thread.
                RemovePart.this.runOnUiThread(new RemovePartProgressUpdater(RemovePart.this));
            }
        }, 0, 1000);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion tears down the player, the dialog and the timer, so playback starts over on
        // the next press.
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
        releasePlayer();
        // previewPlayer is released directly; it is created in onCreate, so it is non-null here.
        this.previewPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayer mediaPlayer = this.previewPlayer;
        // Only previewPlayer is stopped on pause; player and timer are handled by releasePlayer.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.previewPlayer.stop();
        }
    }

}
