/*
 * Lists the audio files whose stored path contains a folder name passed in the launching intent,
 * lets the user delete or play them, and reports deletions back to the caller. onCreate sets up
 * the views and starts LoadFilesTask to query MediaStore off the main thread. It also attaches
 * FileListAdapter2 to the audioFiles list, which the task later fills in place. Deletions remove
 * entries from that same list and raise deleteCount, which onBackPressed returns with result code
 * 2001. Playback uses one shared MediaPlayer and a Timer: togglePlayPause starts them, and
 * stopMedia, onCompletion and onDestroy tear them down.
 */
package com.ixneno.music.editor.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

import unnamed.AudioUtils;
import unnamed.DrawableUtils;
import unnamed.FileActionListener;
import unnamed.FileItem;
import unnamed.FileListAdapter2;
import unnamed.FileListClickListener;
import unnamed.FolderAdListener;
import unnamed.FolderWiseBackClickListener;
import unnamed.PlaybackTimerTask;

/**
 * Implements FileActionListener so the activity itself can be handed to FileListAdapter2, and
 * OnCompletionListener so the player reports the end of a track here.
 */
public class Music_FolderWiseFile extends AppCompatActivity implements FileActionListener, MediaPlayer.OnCompletionListener {
    /**
     * Set from the FILE_PATH_NAME extra and matched as text anywhere inside each MediaStore row's
     * _data path.
     */
    public String folderPath = "";
    /**
     * Backing list shared with fileListAdapter. It is filled and trimmed in place and never
     * replaced, so the adapter always holds the current list object.
     */
    public ArrayList<FileItem> audioFiles;
    public FileListAdapter2 fileListAdapter;
    public RecyclerView recyclerView;
    /**
     * Null whenever no player is loaded; togglePlayPause uses this to choose between creating a
     * player and pausing or resuming the existing one.
     */
    public MediaPlayer mp;
    public RelativeLayout no_data;
    /**
     * position is the caller's item index, echoed back unchanged as Pos; deleteCount counts only
     * deletions where the file was actually removed from disk.
     */
    public int position, deleteCount;
    public ProgressBar progressBar_;
    /**
     * Turns true after the first successful delete, and only then does onBackPressed send a
     * result.
     */
    public boolean delete = false;
    /**
     * Holds the latest delete confirmation so that deleteFile and the cancel button can dismiss
     * it.
     */
    public AlertDialog dialog;
    public SeekBar seekBar;
    /**
     * Drives PlaybackTimerTask while playing. A cancelled java.util.Timer cannot accept new tasks,
     * so each start or resume creates a fresh one.
     */
    public Timer timer;
    public AppCompatDialog playerDialog;
    public ImageView imageView;
    /**
     * Index in audioFiles of the item whose enabled flag marks it as playing; -1 means none, and
     * onCompletion then skips clearing a flag.
     */
    public int playingPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_folder_wise_file);

// Find the banner container view
        LinearLayout bannerContainer = findViewById(R.id.banner_container);

// Create a new AdView
        AdView adView = new AdView(this, getString(R.string.fb_banner5), AdSize.BANNER_HEIGHT_50);

// Load the ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FolderAdListener(this)).build());

// Add the ad to the banner container
        bannerContainer.addView(adView);

        audioFiles = new ArrayList<>();
        folderPath = getIntent().getStringExtra("FILE_PATH_NAME");
        position = getIntent().getIntExtra("Pos", 0);
        recyclerView = findViewById(R.id.listingview);
        no_data = findViewById(R.id.no_data);
        progressBar_ = findViewById(R.id.progressBar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getIntent().getStringExtra("Title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new FolderWiseBackClickListener(this));
        // The task starts before the adapter exists. This works because onPostExecute is posted to
        // the main thread and cannot run until onCreate has returned and fileListAdapter is set.
        new LoadFilesTask().execute();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        FileListAdapter2 fileAdapter = new FileListAdapter2(getApplicationContext(), audioFiles, Music_FolderWiseFile.this, new FileListClickListener(this));
        fileListAdapter = fileAdapter;
        recyclerView.setAdapter(fileAdapter);
    }

    public void updateEmptyView() {
        // Shows the no-data layout only when the adapter reports zero rows, and hides it
        // otherwise.
        no_data.setVisibility(fileListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes the file at index i from disk first, and updates the list only when File.delete
     * succeeds. A failed delete therefore leaves the list, the counters and the open dialog
     * untouched. Because audioFiles.remove(i) shifts every later index down by one, a caller
     * removing several items must go from the highest index to the lowest.
     */
    public void deleteFile(int i) {
        File file = new File(audioFiles.get(i).filePath);
        if (file.exists() && file.delete()) {
            AudioUtils.notifyFileDeleted(audioFiles.get(i).filePath, this);
            audioFiles.remove(i);
            if (!delete) {
                delete = true;
            }
            deleteCount++;
            if (dialog != null)
                dialog.dismiss();
            fileListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position1 selects a single item. When it is -1 and a list of selected indices is given,
     * every listed index is deleted instead.
     */
    public void showDeleteDialog(int position1, ArrayList<Integer> selected_file_position_int) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.music_dialog_delete, null);
        LinearLayout ok = (LinearLayout) view.findViewById(R.id.ok);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);
        builder.setView(view);
        AlertDialog create = builder.create();
        dialog = create;
        create.show();
        // The transparent window background means only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ok.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selected_file_position_int == null || position1 != -1) {
                            deleteFile(position1);
                        } else {
                            // Sorting and then reversing gives descending order, so each removal
                            // leaves the lower indices still waiting to be deleted valid. With
                            // selections [1, 3], index 3 goes first and then 1. In ascending
                            // order, removing 1 would shift the old item 3 to index 2, and the
                            // second call would remove a different file.
                            Collections.sort(selected_file_position_int);
                            Collections.reverse(selected_file_position_int);
                            for (int i = 0; i < selected_file_position_int.size(); i++) {
                                deleteFile(selected_file_position_int.get(i));
                            }
                        }
                        // Ends the multi-select action mode, held in a static field of
                        // FileListAdapter2, once the delete has run.
                        if (FileListAdapter2.actionMode != null) {
                            FileListAdapter2.actionMode.finish();
                        }
                        fileListAdapter.notifyDataSetChanged();
                        updateEmptyView();
                    }
                });
        cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * str is the path to load only when no player exists; otherwise it is ignored and the call
     * just pauses or resumes. imageView and seekBar are never assigned in this class, so they must
     * be set before the first call.
     */
    public void togglePlayPause(String str) {
        try {
            if (mp == null) {
                if (mp == null) {
                    mp = new MediaPlayer();
                }
                imageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
                mp.setDataSource(str);
                // prepare() is synchronous, so getDuration below already returns the track length
                // in milliseconds, and that length becomes the seek bar's range.
                mp.prepare();
                mp.setVolume(0.5f, 0.5f);
                mp.setLooping(false);
                seekBar.setMax(mp.getDuration());
                mp.setOnCompletionListener(this);
                timer = new Timer();
                // A delay of 0 and a period of 1000 ms run PlaybackTimerTask at once and then
                // every second.
                timer.scheduleAtFixedRate(new PlaybackTimerTask(this), 0, 1000);
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        Music_FolderWiseFile.this.mp.start();
                    }
                });
            } else if (mp.isPlaying()) {
                mp.pause();
                imageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
                // Cancelling stops the ticks while paused; resuming builds a new Timer because
                // this one cannot be reused.
                timer.cancel();
            } else {
                mp.start();
                timer = new Timer();
                timer.scheduleAtFixedRate(new PlaybackTimerTask(this), 0, 1000);
                imageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.pause_new));
            }
        } catch (Exception unused) {
            // A player that failed is released, so the next toggle builds a new one.
            if (mp != null) {
                mp.release();
                mp = null;
            }
            // The icon falls back to play because no player is left loaded.
            imageView.setImageDrawable(DrawableUtils.getDrawable(this, R.drawable.play_new));
        }
    }

    public ArrayList<FileItem> loadAudioFiles(String path) {
        ArrayList<FileItem> arrayList = new ArrayList<>();
        try {
            // Wrapping path in % makes the LIKE match it anywhere in the path. For example, "Trim
            // Audio" selects ".../Trim Audio/a.mp3" and also any other path containing those
            // words. Rows come back newest first by date_modified.
            String str = "%" + path + "%";
            Uri uri = Uri.parse("content://media/external/audio/albumart");
            Cursor cursor = getApplicationContext().getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{
                            "_data", "title", "duration", "_size", "album_id"},
                    "_data like?",
                    new String[]{str},
                    "date_modified DESC"
            );
            cursor.getCount();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String data = cursor.getString(0);
                String title1 = cursor.getString(1);
                long duration1 = cursor.getLong(2);
                long size1 = cursor.getLong(3);
                Uri withAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(4));
                // The cursor advances before the row is filtered, so the continue below and every
                // dropped row still move the loop forward.
                cursor.moveToNext();
                // Keeps rows whose path ends in one of the listed audio extensions; all other rows
                // are skipped.
                if (data != null && data.endsWith(".mp3") || data.endsWith(".aac") || data.endsWith("m4a") || data.endsWith("wma") || data.endsWith("wav") || data.endsWith(".flac")) {
                    FileItem audioModel;
                    try {
                        audioModel = new FileItem();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        arrayList.add(null);
                        continue;
                    }
                    try {
                        audioModel.filePath = data;
                        audioModel.title = title1;
                        // FileItem fields are reused for display text: artist holds the duration
                        // formatted by formatMinSec, and album holds the size formatted by
                        // formatFileSize.
                        audioModel.artist = AudioUtils.formatMinSec(duration1);
                        audioModel.album = AudioUtils.formatFileSize(size1);
                        // Takes the extension from the last dot onward, so /x/song.mp3 gives .mp3.
                        audioModel.comment = data.substring(data.lastIndexOf("."));
                        // Every row starts with enabled false, the flag onCompletion clears for
                        // the playing item, and with selected true.
                        audioModel.enabled = false;
                        audioModel.selected = true;
                        audioModel.tag = withAppendedId.toString();
                    } catch (NumberFormatException e) {
                    }
                    arrayList.add(audioModel);
                }
            }
            cursor.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return arrayList;
    }

    @Override
    public void onBackPressed() {
        // Without a delete no result is set, so the caller receives a null Intent and leaves its
        // counts alone.
        if (delete) {
            Intent intent = new Intent();
            intent.putExtra("Delete Total", deleteCount);
            intent.putExtra("Pos", position);
            // 2001 here is the result code. MyCreation acts on it only when its request code is
            // also 2001 and data is present.
            setResult(2001, intent);
        }
        finish();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Closes the player dialog if one exists, releases the player and timer, and clears the
        // playing item's enabled flag before refreshing the list.
        AppCompatDialog appDialog = playerDialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        stopMedia();
        if (playingPosition != -1) {
            audioFiles.get(playingPosition).enabled = false;
            fileListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Can be called when nothing is playing: a null player is skipped, and cancelling an already
     * cancelled Timer has no effect. Afterwards mp is null, so the next togglePlayPause builds a
     * new player.
     */
    public void stopMedia() {
        MediaPlayer mediaPlayer = mp;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mp.release();
            mp = null;
        }
        Timer currentTimer = timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and timer so that playback and ticks stop once the activity is
        // destroyed.
        stopMedia();
    }

    /**
     * Loads the folder's rows off the main thread. The String parameters are ignored, and
     * folderPath is read from the activity instead.
     */
    public class LoadFilesTask extends AsyncTask<String, Void, ArrayList<FileItem>> {


        public LoadFilesTask() {
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before loading begins, showing progress until onPostExecute
            // hides it.
            progressBar_.setVisibility(View.VISIBLE);
        }

        @Override
        public ArrayList<FileItem> doInBackground(String... strArr) {
            ArrayList<FileItem> arrayList = null;
            try {
                arrayList = loadAudioFiles(folderPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return arrayList;
        }

        @Override
        public void onPostExecute(ArrayList<FileItem> arrayList) {
            super.onPostExecute(arrayList);
            // Rows are appended to audioFiles itself, the list the adapter already holds, so a
            // notify is enough to show them. The progress bar is hidden whether or not a list came
            // back.
            if (arrayList != null) {
                audioFiles.addAll(arrayList);
                fileListAdapter.notifyDataSetChanged();
                updateEmptyView();
            }
            progressBar_.setVisibility(View.GONE);
        }
    }
}
