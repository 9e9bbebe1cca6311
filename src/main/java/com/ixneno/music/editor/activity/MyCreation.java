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
import unnamed.CreationAdapter;
import unnamed.CreationItem;
import unnamed.CreationItemListener;
import unnamed.EasyImageUtils;
import unnamed.ListHelper;
import unnamed.MyCreationAdListener;
import unnamed.MyCreationBackClickListener;
import unnamed.ah0;
import unnamed.bh0;
import unnamed.ch0;
import unnamed.eh0;
import unnamed.mh0;

/**
 * Grid of output-category folders with their file counts. Opening one launches
 * Music_FolderWiseFile, and file counts are reduced when files are deleted there.
 */
public class MyCreation extends AppCompatActivity implements CreationItemListener, ch0 {
    public CreationAdapter adapter;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ArrayList<CreationItem> items;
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
        adView.loadAd();

// Build a new AdConfig
        adView.buildLoadAdConfig().withAdListener(new MyCreationAdListener(this));

// Add the ad to the banner container
        bannerContainer.addView(adView);

        this.items = new ArrayList<>();
        this.recyclerView = (RecyclerView) findViewById(R.id.creationview);
        // The storage folders are created here only if permission is already held. The listFiles()
        // calls below need those folders to exist.
        methodRequiresStoragePermission();
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        C(this.toolbar);
        this.toolbar.setTitle("Audio Collections");
        y().m(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        this.toolbar.setNavigationOnClickListener(new MyCreationBackClickListener(this));
        getApplicationContext();
        String convertedPath = AudioUtils.convertedPath;
        ArrayList<CreationItem> arrayList = new ArrayList<>();
        AudioUtils.currentItem = new CreationItem();
        AudioUtils.currentItem.title = "Trimmed";
        // listFiles() returns null when the folder is missing or unreadable, and then .length
        // throws, so every folder below must exist at this point.
        AudioUtils.currentItem.fileCount = new File(AudioUtils.trimmedPath).listFiles().length;
        AudioUtils.currentItem.iconName = "trim_audio.png";
        AudioUtils.currentItem.folderName = "Trim Audio";
        // addAndCreate stores the filled item and hands back the next item to fill, so each block
        // below writes to a new object.
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Merged";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.mergedPath).listFiles().length;
        AudioUtils.currentItem.iconName = "merge_audio.png";
        AudioUtils.currentItem.folderName = "Merge Audio";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Converted";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.convertedPath).listFiles().length;
        AudioUtils.currentItem.iconName = "audio_conveter.png";
        AudioUtils.currentItem.folderName = "Audio Converter";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Video to Audio";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.videoToAudioPath).listFiles().length;
        AudioUtils.currentItem.iconName = "video_to_audio.png";
        AudioUtils.currentItem.folderName = "Video to Audio Converter";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Mixed";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.mixedPath).listFiles().length;
        AudioUtils.currentItem.iconName = "mix_audio.png";
        AudioUtils.currentItem.folderName = "Mix Audio";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Compressed";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.compressedPath).listFiles().length;
        AudioUtils.currentItem.iconName = "compress_audio.png";
        AudioUtils.currentItem.folderName = "Compress Audio";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Tag Editor";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.tagEditorPath).listFiles().length;
        AudioUtils.currentItem.iconName = "tag_editor.png";
        AudioUtils.currentItem.folderName = "Tag Editor";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Split";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.splitPath).listFiles().length;
        AudioUtils.currentItem.iconName = "split_audio.png";
        AudioUtils.currentItem.folderName = "Split Audio";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Reversed";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.reversedPath).listFiles().length;
        AudioUtils.currentItem.iconName = "reverse_audio.png";
        AudioUtils.currentItem.folderName = "Reverse Audio";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Speed Editor";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.speedEditorPath).listFiles().length;
        AudioUtils.currentItem.iconName = "speed_editor.png";
        AudioUtils.currentItem.folderName = "Speed Editor";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Remove Part";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.removePartPath).listFiles().length;
        AudioUtils.currentItem.iconName = "remove_part.png";
        AudioUtils.currentItem.folderName = "Remove Part";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Mute Part";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.mutePartPath).listFiles().length;
        AudioUtils.currentItem.iconName = "mute_part.png";
        AudioUtils.currentItem.folderName = "Mute Part";
        AudioUtils.currentItem = ListHelper.addAndCreate(arrayList, AudioUtils.currentItem);
        AudioUtils.currentItem.title = "Volume Booster";
        AudioUtils.currentItem.fileCount = new File(AudioUtils.volumeBoosterPath).listFiles().length;
        AudioUtils.currentItem.iconName = "volume_booster.png";
        AudioUtils.currentItem.folderName = "Volume Booster";
        // The last item is added directly, since no further item is needed.
        arrayList.add(AudioUtils.currentItem);
        this.items = arrayList;
        // Two columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter holds this.items, so onActivityResult updates its counts in place.
        CreationAdapter creationAdapter = new CreationAdapter(getApplicationContext(), this.items, this);
        this.adapter = creationAdapter;
        this.recyclerView.setAdapter(creationAdapter);
    }

    /**
     * Annotated with request code 189, the same code passed to requestPermissions below.
     */
    @ah0(189)
    private void methodRequiresStoragePermission() {
        if (EasyImageUtils.hasPermissions(this, AudioUtils.storagePermissions)) {
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.getExternalStorageDirectory());
            sb.append("/Music Editor");
            AudioUtils.directory = new File(sb.toString());
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.trimmedPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.mergedPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.convertedPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.videoToAudioPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.mixedPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.compressedPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.tagEditorPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.splitPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.reversedPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.speedEditorPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.removePartPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.mutePartPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
            }
            AudioUtils.directory = new File(AudioUtils.volumeBoosterPath);
            if (!AudioUtils.directory.exists()) {
                AudioUtils.directory.mkdir();
                return;
            }
            return;
        }
        EasyImageUtils.requestPermissions(this, getString(R.string.storage_permission), 189, AudioUtils.storagePermissions);
    }

    @Override
    public void f(int i, boolean z) {
    }

    @Override
    public void onItemClick(int i) {
        Intent intent = new Intent(this, Music_FolderWiseFile.class);
        // folderName is passed as the path fragment that the next screen matches against
        // MediaStore paths.
        intent.putExtra("FILE_PATH_NAME", this.items.get(i).folderName);
        intent.putExtra("Title", this.items.get(i).title);
        // The index comes back as "Pos" so the result updates the right item.
        intent.putExtra("Pos", i);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(67108864);
        String convertedPath = AudioUtils.convertedPath;
        startActivityForResult(intent, 2001);
    }

    @Override
    public void p(int i, boolean z) {
    }

    @Override
    public void b(int i) {
    }

    @Override
    public void l(int i, List<String> list) {
    }

    @Override
    public void h(int i, List<String> list) {
        // Shows the go-to-settings dialog when permissions are permanently denied, or when the
        // check on this.permissions via mh0 returns true.
        if (!(!EasyImageUtils.isPermanentlyDenied(this, list)) || mh0.c(this).d(this.permissions)) {
            // str is always null, so each label below falls back to its string resource.
            String str = null;
            String string = TextUtils.isEmpty(str) ? getString(eh0.rationale_ask_again) : str;
            String string2 = TextUtils.isEmpty(str) ? getString(eh0.title_settings_dialog) : str;
            // 17039370 and 17039360 are android.R.string.ok and android.R.string.cancel.
            String string3 = TextUtils.isEmpty(str) ? getString(17039370) : str;
            if (TextUtils.isEmpty(str)) {
                str = getString(17039360);
            }
            String str2 = str;
            new bh0(this, -1, string, string2, string3, str2, 16061, 0, (String[]) null).g();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwards the results so the grant and deny callbacks on this activity run.
        EasyImageUtils.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        String convertedPath = AudioUtils.convertedPath;
        // Data arrives only when the child deleted something. The count is subtracted from the
        // item at "Pos", which defaults to item 0 if "Pos" is missing.
        if (i == 2001 && intent != null) {
            int intExtra = intent.getIntExtra("Delete Total", 0);
            int intExtra2 = intent.getIntExtra("Pos", 0);
            if (this.items != null) {
                this.items.get(intExtra2).fileCount = this.items.get(intExtra2).fileCount - intExtra;
                this.adapter.a.b();
            }
        }
    }
}
