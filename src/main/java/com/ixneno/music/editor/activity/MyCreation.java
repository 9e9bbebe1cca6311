/*
 * Shows a two-column grid of thirteen output folders, each with the number of entries currently on
 * disk, and opens Music_FolderWiseFile for the tile tapped. onCreate first runs the storage
 * permission check, which creates the folders when permission is already held. It then builds one
 * FunctionItem per folder through the shared AudioUtils.currentItem slot. A tap passes the folder
 * name, title and grid index with request code 2001, and onActivityResult subtracts the reported
 * deletion count from that tile. Permission results are forwarded to EasyPermissions, which reruns
 * the folder setup after a grant and can lead to a settings dialog after a denial.
 */
package com.ixneno.music.editor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AudioUtils;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;
import unnamed.AudioEditListener;
import unnamed.BackClickListener2;
import unnamed.CreationAdapter;
import unnamed.DialogUtils;
import unnamed.FunctionItem;
import unnamed.MyCreationAdListener;

/**
 * Implements AudioEditListener so the activity can be handed to CreationAdapter, and
 * PermissionCallbacks so EasyPermissions can report grants and denials.
 */
public class MyCreation extends AppCompatActivity implements AudioEditListener, EasyPermissions.PermissionCallbacks {
    public CreationAdapter adapter;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Grid data; an index into this list is the Pos sent to Music_FolderWiseFile and read back in
     * onActivityResult.
     */
    public ArrayList<FunctionItem> items;
    /**
     * Used only by the denial check in onPermissionsDenied; the request itself uses
     * AudioUtils.storagePermissions.
     */
    public String permissions[] = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_my_creation);

// Find the banner container view
        LinearLayout bannerContainer = findViewById(R.id.banner_container);

// Create a new AdView
        AdView adView = new AdView(this, getString(R.string.fb_banner5), AdSize.BANNER_HEIGHT_50);

// Load the ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new MyCreationAdListener(this)).build());

// Add the ad to the banner container
        bannerContainer.addView(adView);

        this.items = new ArrayList<>();
        this.recyclerView = (RecyclerView) findViewById(R.id.creationview);
        // The storage folders are created here only if permission is already held. The listFiles()
        // calls below count a folder that is still missing as empty.
        methodRequiresStoragePermission();
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitle("Audio Collections");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        this.toolbar.setNavigationOnClickListener(new BackClickListener2(this));
        ArrayList<FunctionItem> arrayList = new ArrayList<>();
        // AudioUtils.currentItem is a static slot reused as scratch while the list is built; after
        // onCreate it refers to the last item, Volume Booster.
        AudioUtils.currentItem = new FunctionItem();
        AudioUtils.currentItem.title = "Trimmed";
        // listFiles() returns null when the folder is missing or unreadable, and then .length
        // would throw, so countFiles counts such a folder as empty.
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.trimAudioDir);
        AudioUtils.currentItem.image = "trim_audio.png";
        // folderName is what onItemClick sends as FILE_PATH_NAME, where it is matched as text
        // anywhere in each media path, while title is shown on the other screen's toolbar.
        AudioUtils.currentItem.folderName = "Trim Audio";
        // addAndCreateNext stores the filled item and hands back the next item to fill, so each block
        // below writes to a new object.
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Merged";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.mergeAudioDir);
        AudioUtils.currentItem.image = "merge_audio.png";
        AudioUtils.currentItem.folderName = "Merge Audio";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Converted";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.audioConverterDir);
        AudioUtils.currentItem.image = "audio_conveter.png";
        AudioUtils.currentItem.folderName = "Audio Converter";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Video to Audio";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.videoToAudioDir);
        AudioUtils.currentItem.image = "video_to_audio.png";
        AudioUtils.currentItem.folderName = "Video to Audio Converter";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Mixed";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.mixAudioDir);
        AudioUtils.currentItem.image = "mix_audio.png";
        AudioUtils.currentItem.folderName = "Mix Audio";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Compressed";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.compressAudioDir);
        AudioUtils.currentItem.image = "compress_audio.png";
        AudioUtils.currentItem.folderName = "Compress Audio";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Tag Editor";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.tagEditorDir);
        AudioUtils.currentItem.image = "tag_editor.png";
        AudioUtils.currentItem.folderName = "Tag Editor";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Split";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.splitAudioDir);
        AudioUtils.currentItem.image = "split_audio.png";
        AudioUtils.currentItem.folderName = "Split Audio";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Reversed";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.reverseAudioDir);
        AudioUtils.currentItem.image = "reverse_audio.png";
        AudioUtils.currentItem.folderName = "Reverse Audio";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Speed Editor";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.speedEditorDir);
        AudioUtils.currentItem.image = "speed_editor.png";
        AudioUtils.currentItem.folderName = "Speed Editor";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Remove Part";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.removePartDir);
        AudioUtils.currentItem.image = "remove_part.png";
        AudioUtils.currentItem.folderName = "Remove Part";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Mute Part";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.mutePartDir);
        AudioUtils.currentItem.image = "mute_part.png";
        AudioUtils.currentItem.folderName = "Mute Part";
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Volume Booster";
        AudioUtils.currentItem.fileCount = countFiles(AudioUtils.volumeBoosterDir);
        AudioUtils.currentItem.image = "volume_booster.png";
        AudioUtils.currentItem.folderName = "Volume Booster";
        // The last item is added directly because no further item is needed after it, which brings
        // the list to thirteen entries.
        arrayList.add(AudioUtils.currentItem);
        this.items = arrayList;
        // Two columns lay the thirteen tiles out in seven rows, with a single tile in the last
        // row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        CreationAdapter creationAdapter = new CreationAdapter(getApplicationContext(), this.items, this);
        this.adapter = creationAdapter;
        this.recyclerView.setAdapter(creationAdapter);
    }

    private static int countFiles(String dir) {
        // Counts every entry listFiles returns, files and subfolders alike, not only audio files.
        File[] files = new File(dir).listFiles();
        return files == null ? 0 : files.length;
    }

    /**
     * After request 189 is granted, EasyPermissions calls this method again, so the folders are
     * created without the screen being reopened.
     */
    @AfterPermissionGranted(189)
    private void methodRequiresStoragePermission() {
        if (EasyPermissions.hasPermissions(this, AudioUtils.storagePermissions)) {
            StringBuilder sb = new StringBuilder();
            // mkdir creates only the last level of a path and does nothing when the parent is
            // absent, so this base folder is made before the tool folders below.
            sb.append(Environment.getExternalStorageDirectory());
            sb.append("/Music Editor");
            AudioUtils.outputDir = new File(sb.toString());
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            // AudioUtils.outputDir is reused for each folder in turn and is left pointing at
            // volumeBoosterDir when the method returns.
            AudioUtils.outputDir = new File(AudioUtils.trimAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.mergeAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.audioConverterDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.videoToAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.mixAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.compressAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.tagEditorDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.splitAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.reverseAudioDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.speedEditorDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.removePartDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.mutePartDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
            }
            AudioUtils.outputDir = new File(AudioUtils.volumeBoosterDir);
            if (!AudioUtils.outputDir.exists()) {
                AudioUtils.outputDir.mkdir();
                return;
            }
            return;
        }
        // Without permission it asks with request code 189, and onRequestPermissionsResult passes
        // the answer on to EasyPermissions.
        EasyPermissions.requestPermissions(this, getString(R.string.storage_permission), 189, AudioUtils.storagePermissions);
    }

    @Override
    public void onPlayClick(int i, boolean z) {
    }

    @Override
    public void onItemClick(int i) {
        Intent intent = new Intent(this, Music_FolderWiseFile.class);
        intent.putExtra("FILE_PATH_NAME", this.items.get(i).folderName);
        intent.putExtra("Title", this.items.get(i).title);
        intent.putExtra("Pos", i);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing Music_FolderWiseFile in
        // the task instead of stacking another copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 2001);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Shows the go-to-settings dialog when permissions are permanently denied, or when the
        // check on this.permissions via PermissionHelper returns true.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list) || PermissionHelper.newInstance(this).somePermissionDenied(this.permissions)) {
            // str starts null, so each isEmpty test picks the default: the library's ask-again
            // rationale and settings title, and the platform's OK and Cancel labels.
            String str = null;
            String string = TextUtils.isEmpty(str) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : str;
            String string2 = TextUtils.isEmpty(str) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : str;
            String string3 = TextUtils.isEmpty(str) ? getString(android.R.string.ok) : str;
            if (TextUtils.isEmpty(str)) {
                str = getString(android.R.string.cancel);
            }
            String str2 = str;
            // The settings dialog uses request code 16061; its result reaches onActivityResult,
            // which acts only on request code 2001, so it is ignored there.
            new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(string).setTitle(string2).setPositiveButton(string3).setNegativeButton(str2).setRequestCode(16061).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Hands the result to EasyPermissions, which dispatches onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated for request code 189.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A null intent means the child finished without deleting anything, because it sets a
        // result only after a delete.
        if (i == 2001 && intent != null) {
            int intExtra = intent.getIntExtra("Delete Total", 0);
            int intExtra2 = intent.getIntExtra("Pos", 0);
            if (this.items != null) {
                // Subtracts the deletions from the tapped tile, so a count of 5 with Delete Total
                // 2 becomes 3; Pos defaults to 0 if the extra is absent.
                this.items.get(intExtra2).fileCount = this.items.get(intExtra2).fileCount - intExtra;
                this.adapter.notifyDataSetChanged();
            }
        }
    }
}
