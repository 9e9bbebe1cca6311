/*
 * Screen that merges audio files. It keeps an ordered list of chosen files that the user can
 * reorder by drag, add to and preview through a single MediaPlayer, and it saves the merge under
 * the merge-audio folder. Files arrive under PASS_MODEL_VALUES, either from the launching intent
 * or from a result with request code 1001. Saving first asks for a file name in a dialog.
 * buildMergeCommand then turns the list order and fileName into arguments through
 * NativeUtils.mergeCommand. Playback is stopped in onPause and on completion, and the player is
 * released in onDestroy.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.ixneno.music.editor.Util.NativeUtils;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AudioAdapter;
import unnamed.ProgressDialogHelper;
import unnamed.AudioUtils;
import unnamed.DialogUtils;
import unnamed.FileItem;
import unnamed.MergeAudioClickListener;
import unnamed.MergeAudioListener;
import unnamed.MergeBackClickListener;
import unnamed.MergeBannerAdListener;
import unnamed.MergeCancelClickListener;
import unnamed.MergeFileNameClickListener;
import unnamed.MergeInterstitialListener;
import unnamed.SelectAudioListener;
import unnamed.SwipeCallback;

/**
 * Implements OnCompletionListener so that onCompletion can reset the entry that was playing.
 */
public class MergeAudio extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    
    public Toolbar toolbar;
    public File outputDir;
    public String fileName = "";
    public ArrayList<FileItem> songs;
    public AudioAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView addSongButton;
    /**
     * Sum of AudioUtils.getMediaDuration over the files passed in at launch; files added later
     * through onActivityResult are not counted.
     */
    public long totalDuration;
    public MediaPlayer mediaPlayer;
    public ImageView songImage;
    /**
     * -1 means no entry is playing.
     */
    public int playingIndex = -1;
    public InterstitialAd interstitialAd;
    public ProgressDialogHelper saveProgress;
    
    /**
     * Paths are taken in list order, so the current drag order decides the merge order. The output
     * path comes from prepareFile with outputDir and the current fileName, which starts empty.
     */
    public String[] buildMergeCommand() {
        String[] strs = new String[songs.size()];
        for (int i = 0; i < songs.size(); i++)
            strs[i] = songs.get(i).filePath;
    
        return NativeUtils.mergeCommand(null, "", strs, String.valueOf(AudioUtils.prepareFile(String.valueOf(outputDir), fileName)));
    }
    
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request 1001 with data is handled, and the result code is not checked; the new
        // files are appended after the existing ones.
        if (i == 1001 && intent != null) {
            songs.addAll(intent.getParcelableArrayListExtra("PASS_MODEL_VALUES"));
            adapter.notifyDataSetChanged();
        }
    }
    
    
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Stops the player and clears the enabled flag of the playing entry so the adapter redraws
        // it as idle.
        mediaPlayer.stop();
        int i = playingIndex;
        if (i != -1) {
            songs.get(i).enabled = false;
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_merge_audio);
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner2), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new MergeBannerAdListener(this)).build());
        linearLayout.addView(adView);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb5));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new MergeInterstitialListener(this)).build());
        mediaPlayer = new MediaPlayer();
        recyclerView = findViewById(R.id.recycler_view);
        addSongButton = findViewById(R.id.addsong);
        songImage = findViewById(R.id.song);
        songs = new ArrayList<>();
        // The intent's list replaces the empty one before the adapter is created, so the adapter
        // is built with this list object.
        if (getIntent() != null && getIntent().getParcelableArrayListExtra("PASS_MODEL_VALUES") != null) {
            songs = getIntent().getParcelableArrayListExtra("PASS_MODEL_VALUES");
            for (int i = 0; i < songs.size(); i++)
                totalDuration += AudioUtils.getMediaDuration(songs.get(i).filePath);
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Merge Audio");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new MergeBackClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AudioAdapter(this, songs, new MergeAudioListener(this), true);
        // SwipeCallback drives drag and swipe; the helper is stored on the adapter and attached to
        // the list.
        ItemTouchHelper dragHelper = new ItemTouchHelper(new SwipeCallback(adapter));
        adapter.dragHelper = dragHelper;
        recyclerView.setAdapter(adapter);
        dragHelper.attachToRecyclerView(recyclerView);
        addSongButton.setOnClickListener(new SelectAudioListener(this));
        songImage.setOnClickListener(new MergeAudioClickListener(this));
        // mkdir creates only the last folder of the path, so it fails if the parent folder is
        // missing.
        outputDir = new File(AudioUtils.mergeAudioDir);
        if (!outputDir.exists())
            outputDir.mkdir();
    
    
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_save) {
            // At least two files are required. The name dialog is prefilled with a unique .mp3
            // name derived from the first file's path, and the interstitial is shown over it if
            // ready.
            if (songs.size() >= 2) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);
                TextView textView = inflate.findViewById(R.id.cancle);
                TextView textView2 = inflate.findViewById(R.id.ok);
                EditText editText = inflate.findViewById(R.id.title);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(inflate);
                AlertDialog dialog = builder.create();
                DialogUtils.showWithBackground(0, dialog.getWindow(), dialog);
                editText.setText(AudioUtils.uniqueNameFromFile(AudioUtils.mergeAudioDir, songs.get(0).filePath, ".mp3"));
                textView2.setOnClickListener(new MergeFileNameClickListener(this, editText, dialog));
                textView.setOnClickListener(new MergeCancelClickListener(this, dialog));
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            } else {
                Toast.makeText(this, "Please Select Minimum Two Audio Files.", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item, so no menu click falls through to the default handling.
        return true;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground and clears the playing entry's
        // flag.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            songs.get(playingIndex).enabled = false;
            adapter.notifyDataSetChanged();
            mediaPlayer.stop();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Frees the player, which cannot be used after release.
            mediaPlayer.release();
        }
    }
    
}
