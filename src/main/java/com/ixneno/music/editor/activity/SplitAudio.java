/*
 * Shows one song passed in the intent, lets the user play or pause it, and lets the user pick a
 * split point on a seek bar before naming the two output parts. onCreate reads the FileItem extra
 * and derives an extension from the path. It then sets the split bar's range to the media duration
 * in milliseconds, with the thumb at the midpoint, and wires listener classes that receive this
 * activity. togglePlayback owns the MediaPlayer and a one-second Timer running ProgressTask.
 * stopPlayback releases both and is reached from onCompletion and from onDestroy.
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
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.Timer;

import unnamed.AddSongClickListener;
import unnamed.ProgressDialogHelper;
import unnamed.BackClickListener;
import unnamed.BannerAdListener2;
import unnamed.CancelSaveListener;
import unnamed.ConfirmSaveListener;
import unnamed.DialogUtils;
import unnamed.DrawableUtils;
import unnamed.FileItem;
import unnamed.InterstitialAdListener3;
import unnamed.AudioUtils;
import unnamed.ProgressTask;
import unnamed.SeekBarListener;
import unnamed.SongClickListener;
import unnamed.SplitAudioClickListener;

/**
 * Screen for choosing a split point in one song. It plays the song with a progress timer and
 * offers to save two output files under AudioUtils.splitAudioDir.
 */
public class SplitAudio extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    public ImageView addSongButton;
    public SeekBar positionBar;
    public AppCompatDialog dialog;
    public SeekBar splitSeekBar;
    /**
     * Null until the first togglePlayback call and again after stopPlayback; togglePlayback uses
     * null to tell a first play from a resume.
     */
    public MediaPlayer mediaPlayer;
    public InterstitialAd interstitialAd;
    public FFmpeg ffmpeg;
    public Toolbar toolbar;
    public TextView pathText, titleText, durationView, timeOfSplit, playView;
    public FileItem songModel;
    public ImageView songIcon;
    public ProgressDialogHelper audioFileInfo;
    /**
     * Read through DialogUtils.readLong with key 9 on the loaded source; it only feeds the
     * duration text when isFromFile is true.
     */
    public long fileDuration;
    /**
     * Media duration in milliseconds; after an int cast it also becomes the split bar's maximum.
     */
    public long durationMillis = 0;
    /**
     * Seconds as floats, derived from durationMillis and the split bar's progress; e.g. 185000 ms
     * gives 185.0 total and 92.5 at the starting midpoint.
     */
    public float totalSeconds = 0, currentSeconds = 0;
    public File outputDir;
    /**
     * Replaced by a new Timer on every start or resume, because a cancelled Timer cannot schedule
     * new tasks.
     */
    public Timer timer;
    /**
     * durationValue holds whatever text is shown in durationView; the two output names start
     * empty.
     */
    public String firstOutputName = "", secondOutputName = "", durationValue, songExtension;
    /**
     * Chooses, in onCreate, whether title and duration text come from the model fields or from
     * MediaStore and the read duration.
     */
    public boolean isFromFile = false;

    public ImageView playPauseButton;



    /**
     * Toggles playback in three states: no player yet (create, prepare, play), paused (resume),
     * playing (pause). Any exception closes the player dialog, whose dismiss listener releases
     * the player.
     */
    public void togglePlayback() {



        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    this.mediaPlayer = new MediaPlayer();
                }

                playPauseButton.setImageDrawable(DrawableUtils.getDrawable(SplitAudio.this, R.drawable.pause_new));


                // prepare() is synchronous, so getDuration below already has the real length when
                // the position bar's range is set.
                this.mediaPlayer.setDataSource(this.songModel.filePath);
                this.mediaPlayer.prepare();
                this.mediaPlayer.setVolume(0.5f, 0.5f);
                this.mediaPlayer.setLooping(false);
                // The position bar's range is the player's duration in milliseconds.
                this.positionBar.setMax(this.mediaPlayer.getDuration());
                // Completion goes to onCompletion, which releases the player and nulls the field,
                // so the next toggle starts again from the first branch.
                this.mediaPlayer.setOnCompletionListener(this);

                // Period 1000 ms with no initial delay: ProgressTask runs at once and then every
                // second until the timer is cancelled.
                this.timer = new Timer();
                this.timer.scheduleAtFixedRate(new ProgressTask(this), 0, 1000);

                this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        SplitAudio.this.mediaPlayer.start();
                    }
                });
            } else if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
                // A fresh Timer is needed because the pause branch cancelled the previous one.
                this.timer = new Timer();
                this.timer.scheduleAtFixedRate(new ProgressTask(this), 0, 1000);


                playPauseButton.setImageDrawable(DrawableUtils.getDrawable(SplitAudio.this, R.drawable.pause_new));


            } else {
                this.mediaPlayer.pause();
                playPauseButton.setImageDrawable(DrawableUtils.getDrawable(SplitAudio.this, R.drawable.play_new));

                // Only the timer stops here; the player is kept, so the next call resumes from the
                // same position.
                this.timer.cancel();
            }
        } catch (Exception e) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_split_audio);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener2(this)).build());
        bannerContainer.addView(adView);


        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb3));
        InterstitialAdListener3 interstitialAdListener = new InterstitialAdListener3(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


        // The FileItem under PASS_MODEL_VALUES may be absent, which is why the later steps check
        // songModel for null.
        songModel = getIntent().getParcelableExtra("PASS_MODEL_VALUES");
        isFromFile = getIntent().getBooleanExtra("isFromFile", false);
        pathText = findViewById(R.id.path);
        titleText = findViewById(R.id.title);
        durationView = findViewById(R.id.duration);
        timeOfSplit = findViewById(R.id.timeofsplit);
        playView = findViewById(R.id.play);

        addSongButton = findViewById(R.id.addsong);
        songIcon = findViewById(R.id.song);
        splitSeekBar = findViewById(R.id.splitseekbar);
        ffmpeg = FFmpeg.getInstance(this);

        if (songModel != null) {
            fileDuration = DialogUtils.readLong(DialogUtils.loadSource(songModel.filePath), 9);
            // Defaults to .mp3, and the chain tests substrings anywhere in the path in this order;
            // e.g. /music/a.m4a.wav matches .m4a before .wav and yields .m4a.
            songExtension = ".mp3";
            if (songModel.filePath.contains(".mp3")
                    || songModel.filePath.contains(".MP3")) {
                songExtension = ".mp3";
            } else if (songModel.filePath.contains(".aac") ||
                    songModel.filePath.contains(".AAC")) {
                songExtension = ".aac";
            } else if (songModel.filePath.contains(".m4a") ||
                    songModel.filePath.contains(".M4A")) {
                songExtension = ".m4a";
            } else if (songModel.filePath.contains(".wav") ||
                    songModel.filePath.contains(".WAV")) {
                songExtension = ".wav";
            }

        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Split Audio");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        if (songModel != null) {
            // Not from a file: the model's artist field is shown in the duration view and kept as
            // durationValue. From a file: the title comes from MediaStore and the text is
            // formatted from fileDuration.
            if (!isFromFile) {

                titleText.setText(songModel.title);
                durationView.setText(songModel.artist);
                durationValue = songModel.artist;

            } else {

                titleText.setText(AudioUtils.getTitleFromMediaStore(songModel.filePath, getApplicationContext()));
                durationValue = AudioUtils.formatMinSec(fileDuration);
                durationView.setText(durationValue);
            }
            pathText.setText(songModel.filePath);
        }

        durationMillis = AudioUtils.getMediaDuration(songModel.filePath);

        splitSeekBar.setMax((int) durationMillis);
        // The split point starts halfway; e.g. 185000 ms gives progress 92500, which is formatted
        // for timeOfSplit.
        splitSeekBar.setProgress((int) (durationMillis / 2));
        timeOfSplit.setText(AudioUtils.formatDurationHms(splitSeekBar.getProgress()));


        // The float cast keeps fractional seconds; integer division would turn 92500 ms into 92.
        totalSeconds = (float) durationMillis / 1000;
        currentSeconds = (float) splitSeekBar.getProgress() / 1000;

        splitSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        playView.setOnClickListener(new SplitAudioClickListener(this));

        addSongButton.setOnClickListener(new AddSongClickListener(this));
        songIcon.setOnClickListener(new SongClickListener(this));

        outputDir = new File(AudioUtils.splitAudioDir);
        // mkdir creates only the last path element, so the parent of splitAudioDir has to exist
        // already.
        if (!outputDir.exists())
            outputDir.mkdir();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        View inflate;

        if (item.getItemId() == R.id.action_save) {


            // The save dialog opens only when the split point is past zero; at progress 0 the item
            // is consumed and nothing is shown.
            if (splitSeekBar.getProgress() > 0) {

                // Inflating against the content view with attachToRoot false applies its layout
                // params without adding the view to it.
                inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);

                TextView cancle = inflate.findViewById(R.id.cancle);
                TextView ok = inflate.findViewById(R.id.ok);
                EditText editText = inflate.findViewById(R.id.title);
                EditText text_Sub_File = inflate.findViewById(R.id.title_sub_file);


                // The second name field is made visible because a split writes two files.
                text_Sub_File.setVisibility(View.VISIBLE);


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                DialogUtils.showWithBackground(0, create.getWindow(), create);


                String firstPartName = AudioUtils.partFileName(true, songModel.filePath);
                String secondPartName = AudioUtils.partFileName(false, songModel.filePath);


                // The two suggested names come from partFileName called with true and with false on
                // the same path, one name for each output file.
                editText.setText(AudioUtils.uniqueName(AudioUtils.splitAudioDir, firstPartName, songExtension));
                text_Sub_File.setText(AudioUtils.uniqueName(AudioUtils.splitAudioDir, secondPartName, songExtension));


                // ConfirmSaveListener receives both name fields and the dialog, so it can read the
                // names and close it.
                ok.setOnClickListener(new ConfirmSaveListener(this, editText, text_Sub_File, create));
                cancle.setOnClickListener(new CancelSaveListener(this, create));


                // The interstitial shows only when it is loaded and not invalidated, over the
                // naming dialog that was just opened.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (!interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                }
            }


            return true;
        }
        // Every item returns true, so items other than save are reported as handled without
        // reaching super.
        return true;
    }

    /**
     * Safe to call repeatedly: both steps are null-guarded, and cancelling a Timer that is already
     * cancelled has no effect. The timer field is not cleared.
     */
    public void stopPlayback() {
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
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (dialog != null) {
            dialog.dismiss();
        }
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels ProgressTask so neither outlives the activity.
        stopPlayback();
    }
}
