/*
 * Lets the user combine two audio tracks passed in the launching intent. It shows their details,
 * sets a volume for each track and a shortest or longest duration mode, previews both together in
 * a dialog, and builds the command that writes the mix. onCreate fills selectedSongs and the two
 * durations, which the preview, seek and save paths all read. showMixDialog must run before
 * togglePlayback, because togglePlayback writes to the dialog's seek bar, label and button. The
 * two dialog players, the progress timer and the mode are shared fields that the playback, seek,
 * completion and release code read and null out as tracks end.
 */
package com.ixneno.music.editor.activity;

import android.content.DialogInterface;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.ixneno.music.editor.Util.NativeUtils;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ProgressDialogHelper;
import unnamed.AudioUtils;
import unnamed.DialogUtils;
import unnamed.DrawableUtils;
import unnamed.FileItem;
import unnamed.FormatCheckedChangeListener;
import unnamed.MixAddSongClickListener;
import unnamed.MixAudioAdListener;
import unnamed.MixAudioAdListener2;
import unnamed.MixAudioBackListener;
import unnamed.MixAudioClickListener;
import unnamed.MixAudioSeekListener;
import unnamed.MixAudioSeekListener2;
import unnamed.MixCancelClickListener;
import unnamed.MixNameClickListener;
import unnamed.OpenMyCreationsClickListener;
import unnamed.ProgressUpdateTask;

public class MixAudio extends AppCompatActivity {
    /**
     * The two tracks to mix. Index 0 is the first track and index 1 the second wherever they are
     * read, so the list needs at least two entries.
     */
    public ArrayList<FileItem> selectedSongs;
    public File outputDir;
    public Toolbar toolbar;
    public TextView firstTitleView;
    public TextView firstDurationView;
    public TextView firstPathView;
    public TextView firstPercentageView;
    public TextView secondTitleView;
    public TextView secondDurationView;
    public TextView secondPathView;
    public TextView secondPercentageView;
    public ImageView addSongButton;
    public TextView playButton;
    public RadioGroup formatGroup;
    public ImageView songImage;
    /**
     * Players for the dialog preview. Each is set to null once released, and togglePlayback uses
     * which of them are still non-null to decide whether to pause, resume or build both from
     * scratch.
     */
    public MediaPlayer firstPlayer;
    public MediaPlayer secondPlayer;
    public SeekBar firstVolumeBar;
    public SeekBar secondVolumeBar;
    /**
     * Separate players created in onCreate. Here they are only stopped on back press and released
     * in onDestroy.
     */
    public MediaPlayer firstPreviewPlayer;
    public MediaPlayer secondPreviewPlayer;
    /**
     * Track lengths read once in onCreate. Comparing them picks the seek bar range, which player
     * counts as shorter when seeking, and which completion ends the preview.
     */
    public long firstDuration;
    public long secondDuration;
    public String outputName = "";
    /**
     * Holds "shortest" or "longest". It decides the preview range, seek behaviour and completion
     * handling, and is passed unchanged into the mix command.
     */
    public String durationMode = "shortest";
    public long mixDuration = 0;
    /**
     * Applied to both channels of each dialog player when togglePlayback creates it.
     */
    public float firstVolume = 0.5f;
    public float secondVolume = 0.5f;
    public ImageView playPauseButton;
    public SeekBar dialogSeekBar;
    public TextView totalTimeView;
    /**
     * A new Timer is made on every start, since a cancelled Timer cannot schedule again.
     * releasePlayers cancels it but leaves the field set.
     */
    public Timer progressTimer;
    public AppCompatDialog dialog;
    public ProgressDialogHelper saveProgress;
    public InterstitialAd interstitialAd;

    /**
     * Binds the dialog's views into fields before togglePlayback runs, because the first call
     * writes the seek bar maximum, the total-time label and the button icon.
     */
    public void showMixDialog() {
        this.dialog = new AppCompatDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.music_dialog_mediaplayer, null);
        this.dialog.setContentView(dialogView);
        this.dialog.show();
        final TextView currentProgressTextView = (TextView) dialogView.findViewById(R.id.textView);
        TextView fileNameTextView = (TextView) dialogView.findViewById(R.id.name);
        this.totalTimeView = (TextView) dialogView.findViewById(R.id.total_time);
        this.playPauseButton = (ImageView) dialogView.findViewById(R.id.button);
        this.dialogSeekBar = (SeekBar) dialogView.findViewById(R.id.seekbar);
        // The title shows both track titles joined by "&".
        fileNameTextView.setText(this.selectedSongs.get(0).title + "&" + this.selectedSongs.get(1).title);
        // Dismissing the dialog, whether by the user or by a completion listener, releases
        // whatever players and timer remain. The timer field is never cleared, so once playback
        // has started this check is true on every dismissal.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (MixAudio.this.firstPlayer != null || MixAudio.this.secondPlayer != null || MixAudio.this.progressTimer != null) {
                    MixAudio.this.releasePlayers();
                }
            }
        });
        // Playback starts as soon as the dialog opens. A track that cannot be prepared closes the
        // dialog; any other failure is only logged, and the dialog stays open with nothing playing.
        try {
            togglePlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MixAudio.this.togglePlayback();
            }
        });
        this.dialogSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                currentProgressTextView.setVisibility(View.VISIBLE);
            }

            // Seeking applies only to players that are currently playing. In "longest" mode, the
            // longer track's player is moved, and the shorter one too unless it has ended and been
            // released. In "shortest" mode, both are moved together, and only if both are playing.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (MixAudio.this.durationMode.equals("longest")) {
                    // A tie picks the first player as the shorter one. With equal lengths the
                    // first player is moved here and the second at the end.
                    MediaPlayer shorterPlayer = MixAudio.this.firstDuration > MixAudio.this.secondDuration ? MixAudio.this.secondPlayer : MixAudio.this.firstPlayer;
                    if (shorterPlayer != null && shorterPlayer.isPlaying()) {
                        shorterPlayer.seekTo(seekBar.getProgress());
                    }
                    // The longer track's player is moved if it is playing
                    if (MixAudio.this.firstDuration > MixAudio.this.secondDuration) {
                        if (MixAudio.this.firstPlayer != null && MixAudio.this.firstPlayer.isPlaying()) {
                            MixAudio.this.firstPlayer.seekTo(seekBar.getProgress());
                            return;
                        } else {
                            return;
                        }
                    } else if (MixAudio.this.secondPlayer == null || !MixAudio.this.secondPlayer.isPlaying()) {
                        return;
                    }
                } else if (MixAudio.this.firstPlayer != null && MixAudio.this.secondPlayer != null && MixAudio.this.firstPlayer.isPlaying() && MixAudio.this.secondPlayer.isPlaying()) {
                    MixAudio.this.firstPlayer.seekTo(seekBar.getProgress());
                } else {
                    return;
                }
                // Reached in longest mode when the second track is at least as long and playing,
                // or in shortest mode after the first was moved. Progress goes straight to seekTo,
                // which takes milliseconds, so the bar's range has to be in those units.
                MixAudio.this.secondPlayer.seekTo(seekBar.getProgress());
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentProgressTextView.setVisibility(View.VISIBLE);
                // The label shows the raw progress formatted by AudioUtils.formatMinSec.
                currentProgressTextView.setText(AudioUtils.formatMinSec(progress));
                double dd = (double) progress;
                double max = (double) seekBar.getMax();
                double pp = dd / max;
                int thumbOffset = seekBar.getThumbOffset();
                // The length the thumb can travel is the bar width minus the thumb offset on each
                // side.
                double d = (double) (seekBar.getWidth() - (thumbOffset * 2));
                int i = (int) Math.round(d * pp);
                TextView textView = currentProgressTextView;
                int width = textView.getWidth();
                // Keep the progress label centred above the seek bar thumb
                float f = seekBar.getX() + ((float) thumbOffset) + ((float) i);
                double d2 = (double) thumbOffset;
                float f2 = f - ((float) Math.round(d2 * pp));
                double d3 = (double) width;
                // Example: bar at x 0, width 500, thumb offset 20, label width 80, progress a
                // quarter of max. Then i is 115, f is 135 and f2 is 130. The label moves left by
                // round(80 × 0.25 / 2) = 10, to x 120. This shift grows from zero at the start to
                // half the label width at the end.
                textView.setX(f2 - ((float) Math.round((d3 * pp) / 2.0d)));
            }
        });
    }

    /**
     * Play/pause toggle for the preview. Existing players are paused together or resumed; if none
     * exist, both tracks are prepared and started together. Each pause cancels the timer and each
     * resume makes a new one.
     */
    public void togglePlayback() {
        MediaPlayer playerToStart;
        // With both players alive, they pause only if both are playing. Otherwise the first is
        // started here and the second at the end, which also restarts the timer.
        if (this.firstPlayer != null && this.secondPlayer != null) {
            if (this.firstPlayer.isPlaying() && this.secondPlayer.isPlaying()) {
                this.firstPlayer.pause();
                this.secondPlayer.pause();
                this.progressTimer.cancel();
                this.playPauseButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                return;
            }
            this.firstPlayer.start();
            playerToStart = this.secondPlayer;
        } else if (this.firstPlayer != null && this.secondPlayer == null) {
            if (this.firstPlayer.isPlaying()) {
                this.firstPlayer.pause();
                this.progressTimer.cancel();
                this.playPauseButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                return;
            }
            playerToStart = this.firstPlayer;
        } else if (this.secondPlayer != null) {
            if (this.secondPlayer.isPlaying()) {
                this.secondPlayer.pause();
                this.progressTimer.cancel();
                this.playPauseButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                return;
            }
            playerToStart = this.secondPlayer;
        } else {
            // No players yet: prepare both tracks and start them together
            try {
                // Both players are created before either is prepared. If a preparation step
                // throws, both fields are already non-null, and the dismiss listener releases
                // them.
                this.firstPlayer = new MediaPlayer();
                this.secondPlayer = new MediaPlayer();
                this.firstPlayer.setDataSource(this.selectedSongs.get(0).filePath);
                this.firstPlayer.prepare();
                MediaPlayer mediaPlayer2 = this.firstPlayer;
                float f = this.firstVolume;
                mediaPlayer2.setVolume(f, f);
                this.firstPlayer.setLooping(false);
                this.secondPlayer.setDataSource(this.selectedSongs.get(1).filePath);
                this.secondPlayer.prepare();
                MediaPlayer mediaPlayer3 = this.secondPlayer;
                float f2 = this.secondVolume;
                mediaPlayer3.setVolume(f2, f2);
                this.secondPlayer.setLooping(false);
                // The seek bar covers the longer track in longest mode and the shorter one
                // otherwise, and shows the matching track's artist text as the total. Example:
                // lengths 180000 and 120000 give a maximum of 180000 from the first track in
                // longest mode, and 120000 from the second in shortest mode. Equal lengths use the
                // first track.
                if (this.durationMode.equals("longest")) {
                    long j = this.firstDuration;
                    long j2 = this.secondDuration;
                    if (j > j2) {
                        this.dialogSeekBar.setMax((int) j);
                        this.totalTimeView.setText(this.selectedSongs.get(0).artist);
                    } else if (j < j2) {
                        this.totalTimeView.setText(this.selectedSongs.get(1).artist);
                        this.dialogSeekBar.setMax((int) this.secondDuration);
                    } else {
                        this.totalTimeView.setText(this.selectedSongs.get(0).artist);
                        this.dialogSeekBar.setMax((int) this.firstDuration);
                    }
                } else {
                    long j3 = this.firstDuration;
                    long j4 = this.secondDuration;
                    if (j3 > j4) {
                        this.totalTimeView.setText(this.selectedSongs.get(1).artist);
                        this.dialogSeekBar.setMax((int) this.secondDuration);
                    } else if (j3 < j4) {
                        this.totalTimeView.setText(this.selectedSongs.get(0).artist);
                        this.dialogSeekBar.setMax((int) this.firstDuration);
                    } else {
                        this.totalTimeView.setText(this.selectedSongs.get(0).artist);
                        this.dialogSeekBar.setMax((int) this.firstDuration);
                    }
                }
                this.playPauseButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                // Both players start back to back, just before the timer, so the sound and the
                // progress updates begin together.
                this.firstPlayer.start();
                this.secondPlayer.start();
                startProgressTimer();
                // When the first track finishes in shortest mode, it ends the preview only if it
                // is the shorter one. In longest mode, a shorter first track is released alone and
                // the second plays on, while a longer one releases both. Equal lengths fall to a
                // branch that does nothing.
                this.firstPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        if (MixAudio.this.durationMode.equals("shortest")) {
                            if (MixAudio.this.firstDuration < MixAudio.this.secondDuration) {
                                if (MixAudio.this.firstPlayer != null) {
                                    mp.stop();
                                    mp.release();
                                    MixAudio.this.firstPlayer = null;
                                }
                                if (MixAudio.this.secondPlayer != null) {
                                    MixAudio.this.secondPlayer.stop();
                                    MixAudio.this.secondPlayer.release();
                                    MixAudio.this.secondPlayer = null;
                                }
                            } else {
                                return;
                            }
                        } else if (MixAudio.this.firstDuration < MixAudio.this.secondDuration) {
                            if (MixAudio.this.firstPlayer != null) {
                                mp.stop();
                                mp.release();
                                MixAudio.this.firstPlayer = null;
                                return;
                            }
                            return;
                        } else if (MixAudio.this.firstDuration > MixAudio.this.secondDuration) {
                            if (MixAudio.this.firstPlayer != null) {
                                mp.stop();
                                mp.release();
                                MixAudio.this.firstPlayer = null;
                            }
                            if (MixAudio.this.secondPlayer != null) {
                                MixAudio.this.secondPlayer.stop();
                                MixAudio.this.secondPlayer.release();
                                MixAudio.this.secondPlayer = null;
                            }
                        } else {
                            return;
                        }
                        // This dismissal also fires the dismiss listener. Its release step finds
                        // both players already null and only cancels the timer.
                        MixAudio.this.dialog.dismiss();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                this.dialog.dismiss();
            }
            // Set outside the try, this mirrors the first listener with the tracks swapped. In
            // shortest mode the second track ends the preview only when it is shorter. In longest
            // mode a shorter second track is released alone, while a longer one releases both and
            // closes the dialog. Equal lengths leave everything as it is.
            this.secondPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (MixAudio.this.durationMode.equals("shortest")) {
                        if (MixAudio.this.firstDuration > MixAudio.this.secondDuration) {
                            if (mp != null && mp.isPlaying()) {
                                mp.stop();
                                mp.release();
                                MixAudio.this.secondPlayer = null;
                            }
                            if (MixAudio.this.firstPlayer != null) {
                                MixAudio.this.firstPlayer.stop();
                                MixAudio.this.firstPlayer.release();
                                MixAudio.this.firstPlayer = null;
                            }
                        } else {
                            return;
                        }
                    } else if (MixAudio.this.firstDuration > MixAudio.this.secondDuration) {
                        if (mp != null) {
                            mp.stop();
                            mp.release();
                            MixAudio.this.secondPlayer = null;
                        }
                        return;
                    } else if (MixAudio.this.firstDuration < MixAudio.this.secondDuration) {
                        if (mp != null) {
                            mp.stop();
                            mp.release();
                            MixAudio.this.secondPlayer = null;
                        }
                        if (MixAudio.this.firstPlayer != null) {
                            MixAudio.this.firstPlayer.stop();
                            MixAudio.this.firstPlayer.release();
                            MixAudio.this.firstPlayer = null;
                        }
                    } else {
                        return;
                    }
                    MixAudio.this.dialog.dismiss();
                }
            });
            return;
        }
        // Shared resume path for the branches above. It starts the chosen player, shows the pause
        // icon and schedules a fresh timer.
        playerToStart.start();
        this.playPauseButton.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
        startProgressTimer();
    }

    /**
     * Runs ProgressUpdateTask at once and then once a second, at a fixed rate. The TimerTask runs
     * on the timer's own thread, so the task is posted through runOnUiThread to keep any view work
     * on the UI thread.
     */
    public void startProgressTimer() {
        this.progressTimer = new Timer();
        this.progressTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                MixAudio.this.runOnUiThread(new ProgressUpdateTask(MixAudio.this));
            }
        }, 0, 1000);
    }

    /**
     * Releases both dialog players and cancels the timer. Each step checks for null, so it can run
     * after a completion listener has already released one or both players.
     */
    public void releasePlayers() {
        MediaPlayer mediaPlayer = this.firstPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.firstPlayer = null;
        }
        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
        }
        MediaPlayer mediaPlayer2 = this.secondPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
            this.secondPlayer = null;
        }
    }

    /**
     * Each volume factor is the bar progress times 2 times 0.01. Progress 100, the start value set
     * in onCreate, gives 2.0, and 50 gives 1.0. outputName is read at call time and passed with
     * outputDir to AudioUtils.prepareFile to form the output path.
     */
    public String[] buildMixCommand() {
        return NativeUtils.mixAudioCommand(this.selectedSongs.get(0).filePath, this.selectedSongs.get(1).filePath, ((float) (this.firstVolumeBar.getProgress() * 2)) * 0.01f, ((float) (this.secondVolumeBar.getProgress() * 2)) * 0.01f, this.durationMode, String.valueOf(AudioUtils.prepareFile(String.valueOf(this.outputDir), this.outputName)));
    }

    /**
     * Sets up ads, the toolbar, views and listeners, then reads the two tracks from the intent and
     * makes sure the output folder exists.
     */
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState;
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_mix_audio);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner3), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new MixAudioAdListener(this)).build());
        bannerContainer.addView(adView);
        // The interstitial is loaded here but shown only from the save menu item.
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb6));
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new MixAudioAdListener2(this)).build());
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitle("Mix Audio");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        this.toolbar.setNavigationOnClickListener(new MixAudioBackListener(this));
        this.firstTitleView = (TextView) findViewById(R.id.title);
        this.firstDurationView = (TextView) findViewById(R.id.duration);
        this.firstPathView = (TextView) findViewById(R.id.path);
        this.firstPercentageView = (TextView) findViewById(R.id.percentage);
        this.secondTitleView = (TextView) findViewById(R.id.title2);
        this.secondDurationView = (TextView) findViewById(R.id.duration2);
        this.secondPathView = (TextView) findViewById(R.id.path2);
        this.secondPercentageView = (TextView) findViewById(R.id.percentage2);
        this.playButton = (TextView) findViewById(R.id.play);
        this.addSongButton = (ImageView) findViewById(R.id.addsong);
        this.songImage = (ImageView) findViewById(R.id.song);
        this.firstPreviewPlayer = new MediaPlayer();
        this.secondPreviewPlayer = new MediaPlayer();
        this.firstVolumeBar = (SeekBar) findViewById(R.id.seekbar);
        this.secondVolumeBar = (SeekBar) findViewById(R.id.seekbar2);
        RadioButton shortestButton = (RadioButton) findViewById(R.id.shortest);
        RadioButton longestButton = (RadioButton) findViewById(R.id.longest);
        this.formatGroup = (RadioGroup) findViewById(R.id.format);
        // These listeners are attached before the volume bars are set to 100 below, so that change
        // reaches them as an ordinary progress change.
        this.formatGroup.setOnCheckedChangeListener(new FormatCheckedChangeListener(this));
        this.firstVolumeBar.setOnSeekBarChangeListener(new MixAudioSeekListener(this));
        this.secondVolumeBar.setOnSeekBarChangeListener(new MixAudioSeekListener2(this));
        this.playButton.setOnClickListener(new MixAudioClickListener(this));
        if (getIntent() != null) {
            // Only indices 0 and 1 are read, so the list must hold at least two entries. Any
            // entries after the first two are ignored here.
            if (getIntent().getParcelableArrayListExtra("PASS_MODEL_VALUES") != null) {
                this.selectedSongs = getIntent().getParcelableArrayListExtra("PASS_MODEL_VALUES");
                this.firstTitleView.setText(this.selectedSongs.get(0).title);
                this.secondTitleView.setText(this.selectedSongs.get(1).title);
                this.firstDurationView.setText(this.selectedSongs.get(0).artist);
                this.secondDurationView.setText(this.selectedSongs.get(1).artist);
                this.firstPathView.setText(this.selectedSongs.get(0).filePath);
                this.secondPathView.setText(this.selectedSongs.get(1).filePath);
                this.firstVolumeBar.setProgress(100);
                this.secondVolumeBar.setProgress(100);
                // Both durations are read once here from each file through DialogUtils and never
                // updated, so every later comparison uses these values.
                this.firstDuration = DialogUtils.readLong(DialogUtils.loadSource(this.selectedSongs.get(0).filePath), 9);
                this.secondDuration = DialogUtils.readLong(DialogUtils.loadSource(this.selectedSongs.get(1).filePath), 9);
            }
        }
        this.addSongButton.setOnClickListener(new MixAddSongClickListener(this));
        this.songImage.setOnClickListener(new OpenMyCreationsClickListener(this));
        this.outputDir = new File(AudioUtils.mixAudioDir);
        // The output folder is created if it is absent.
        if (!this.outputDir.exists()) {
            this.outputDir.mkdir();
        }
    }

    /**
     * Stops both preview players if either is playing, then passes the press on to the dispatcher
     * for the default back handling.
     */
    public void onBackPressed() {
        if (this.firstPreviewPlayer.isPlaying() || this.secondPreviewPlayer.isPlaying()) {
            this.secondPreviewPlayer.stop();
            this.firstPreviewPlayer.stop();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * Saving needs at least two tracks; with fewer, only a toast is shown. The method returns true
     * for every item, including ones it does not handle.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            if (this.selectedSongs.size() < 2) {
                Toast.makeText(this, "Please Select Minimum Two Audio Files.", Toast.LENGTH_SHORT).show();
            } else {
                View dialogView = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
                TextView textView_cancle = (TextView) dialogView.findViewById(R.id.cancle);
                TextView textView_ok = (TextView) dialogView.findViewById(R.id.ok);
                EditText editText_File_name = (EditText) dialogView.findViewById(R.id.title);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);
                AlertDialog create = builder.create();
                DialogUtils.showWithBackground(0, create.getWindow(), create);
                // The suggested name is derived from the first track's path with an .mp3
                // extension. The mix is written when the user confirms in MixNameClickListener.
                editText_File_name.setText(AudioUtils.uniqueNameFromFile(AudioUtils.mixAudioDir, this.selectedSongs.get(0).filePath, ".mp3"));
                textView_ok.setOnClickListener(new MixNameClickListener(this, editText_File_name, create));
                textView_cancle.setOnClickListener(new MixCancelClickListener(this, create));
                // The interstitial shows on top of the name dialog only when it is loaded and not
                // invalidated. Otherwise the name dialog appears alone.
                if (this.interstitialAd != null && this.interstitialAd.isAdLoaded() && !this.interstitialAd.isAdInvalidated()) {
                    this.interstitialAd.show();
                }
            }
        }
        return true;
    }

    /**
     * Releases the dialog players and timer, then the two preview players created in onCreate.
     */
    public void onDestroy() {
        super.onDestroy();
        releasePlayers();
        this.firstPreviewPlayer.release();
        this.secondPreviewPlayer.release();
    }
}
