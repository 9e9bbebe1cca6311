/*
 * Loads the tags of the audio file passed as FILE_PATH_NAME into six text inputs and lets the user
 * pick a new cover image; saving asks for an output name and hands off to SaveTagListener.
 * onCreate reads the tags into a TagData. buildFfmpegArgs turns the current inputs and outputTitle
 * into an ffmpeg command that copies the streams with new metadata into outputDir. Image picking
 * goes through openImagePicker, which stores a picker type and launches the gallery, and through
 * onActivityResult, which routes results by request code to a callback that records
 * pickedImagePath and sets imageChanged.
 */
package com.ixneno.music.editor.activity;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.ixneno.music.editor.imagePicker.EasyImage;
import com.ixneno.music.editor.imagePicker.EasyImage.ImageSource;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import unnamed.AddImageClickListener;
import unnamed.ProgressDialogHelper;
import unnamed.CancelTagListener;
import unnamed.DeleteClickListener;
import unnamed.DialogUtils;
import unnamed.EasyImageCallback;
import unnamed.AudioUtils;
import unnamed.SaveTagListener;
import unnamed.TagAddSongListener;
import unnamed.TagBackListener;
import unnamed.TagBannerAdListener;
import unnamed.TagData;
import unnamed.TagInterstitialAdListener;
import unnamed.TagSongClickListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Edits the title, artist, album, composer, disc and track tags and the cover image of an audio
 * file. The edited file is written to AudioUtils.tagEditorDir.
 */
public class TagEditor extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    public EditText artistInput;
    public EditText albumInput;
    public EditText composerInput;
    public EditText discInput;
    public EditText trackInput;
    public ImageView coverImage;
    public ImageView addImageButton;
    public ImageView deleteButton;
    public ImageView addSongButton;
    public ImageView songIcon;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;
    /**
     * Source path from the intent; it is also the -i input of the ffmpeg arguments.
     */
    public String filePath;
    public EditText titleInput;
    public ProgressDialogHelper audioFileInfo;
    public long duration;
    /**
     * Becomes null in onCreate when reading the tags fails, in which case the inputs stay empty.
     */
    public TagData tagData;
    public File outputDir;

    /**
     * Starts false and is set to true only in onImagesPicked, when a new cover has been chosen.
     */
    public boolean imageChanged = false;
    /**
     * Extension derived from the source path, passed to uniqueNameFromFile when a default output
     * name is suggested.
     */
    public String extension;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_tag_editor);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new TagBannerAdListener(this)).build());
        bannerContainer.addView(adView);


        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb2));
        TagInterstitialAdListener interstitialAdListener = new TagInterstitialAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Tag Editor");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new TagBackListener(this));

        titleInput = findViewById(R.id.title);
        artistInput = findViewById(R.id.artist);
        albumInput = findViewById(R.id.album);
        composerInput = findViewById(R.id.composer);
        discInput = findViewById(R.id.disk);
        trackInput = findViewById(R.id.track);
        coverImage = findViewById(R.id.imageView);
        addImageButton = findViewById(R.id.add_image);
        deleteButton = findViewById(R.id.delete);
        addSongButton = findViewById(R.id.addsong);
        songIcon = findViewById(R.id.song);
        imageChanged = false;

        addImageButton.setOnClickListener(new AddImageClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));

        songIcon.setOnClickListener(new TagSongClickListener(this));
        addSongButton.setOnClickListener(new TagAddSongListener(this));
        tagData = new TagData();
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("FILE_PATH_NAME");
            duration = AudioUtils.getMediaDuration(filePath);
            // Same substring order as the split screen, defaulting to .mp3; e.g. /a/song.MP3 gives
            // .mp3 and a path with none of the four gives .mp3 too.
            extension = ".mp3";
            if (filePath.contains(".mp3") || filePath.contains(".MP3")) {
                extension = ".mp3";
            }  else if (filePath.contains(".aac") || filePath.contains(".AAC")) {
                extension = ".aac";
            } else if (filePath.contains(".m4a") || filePath.contains(".M4A")) {
                extension = ".m4a";
            } else if (filePath.contains(".wav") || filePath.contains(".WAV")) {
                extension = ".wav";
            }

            TagData data = new TagData();
            try {
                AudioFile audioFile = AudioFileIO.read(new File(filePath));
                Tag tag = audioFile.getTag();
                // A file without a tag gets a default tag attached in memory so the getFirst calls
                // have something to read; nothing is written back to the file here.
                if (tag == null) {
                    tag = audioFile.createDefaultTag();
                    audioFile.setTag(tag);
                }
                // getFirst returns the first value stored for each key.
                data.title = tag.getFirst(FieldKey.TITLE);
                data.composer = tag.getFirst(FieldKey.COMPOSER);
                data.artist = tag.getFirst(FieldKey.ARTIST);
                data.album = tag.getFirst(FieldKey.ALBUM);
                data.disc = tag.getFirst(FieldKey.DISC_NO);
                data.track = tag.getFirst(FieldKey.TRACK);
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
            // Replaces the empty TagData made above, so that empty object survives only when there
            // is no intent.
            tagData = data;

            if (tagData != null) {
                titleInput.setText(tagData.title);
                artistInput.setText(tagData.artist);
                albumInput.setText(tagData.album);
                composerInput.setText(tagData.composer);
                discInput.setText(tagData.disc);
                trackInput.setText(tagData.track);
            }
        }

        outputDir = new File(AudioUtils.tagEditorDir);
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

            inflate = LayoutInflater.from(this).inflate(R.layout.music_custum_name_dialog, (ViewGroup) findViewById(android.R.id.content), false);


            TextView cancle = inflate.findViewById(R.id.cancle);
            TextView ok = inflate.findViewById(R.id.ok);
            // Only one name field is used here, unlike the split screen's two.
            EditText editText = inflate.findViewById(R.id.title);


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(inflate);
            AlertDialog create = builder.create();
            DialogUtils.showWithBackground(0, create.getWindow(), create);



            // Suggests a default output name inside tagEditorDir built from the source path and the
            // detected extension.
            editText.setText(AudioUtils.uniqueNameFromFile(AudioUtils.tagEditorDir, filePath, extension));


            // SaveTagListener gets the name field and the dialog.
            ok.setOnClickListener(new SaveTagListener(this, editText, create));
            cancle.setOnClickListener(new CancelTagListener(this, create));

            // The interstitial shows only when loaded and not invalidated, after the naming dialog
            // has opened.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                if (!interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }

            return true;

        }

        // Returns true for every item, including ones that are not save.
        return true;
    }

    /**
     * Output name passed with outputDir to AudioUtils.prepareFile as the last ffmpeg argument;
     * starts empty.
     */
    public String outputTitle = "";

    /**
     * Builds the command: -i source, -c copy so streams are copied without re-encoding, one
     * -metadata key=value pair per input, and finally the output path. Each input is trimmed; e.g.
     * a title of '  Song ' becomes 'title=Song'. Each pair is its own array element, so values
     * containing spaces need no quoting.
     */
    public String[] buildFfmpegArgs() {

        String[] args = new String[]{
                "-i", filePath, "-c", "copy",
                "-metadata", ("title=" + titleInput.getText().toString().trim() + ""),
                "-metadata", ("artist=" + artistInput.getText().toString().trim()),
                "-metadata", ("album=" + albumInput.getText().toString().trim() + ""),
                "-metadata", ("composer=" + composerInput.getText().toString().trim() + ""),
                "-metadata", ("disc=" + discInput.getText().toString().trim() + ""),
                "-metadata", ("track=" + trackInput.getText().toString().trim() + ""),
                String.valueOf(AudioUtils.prepareFile(outputDir + "", outputTitle))
        };
        DialogUtils.createBuilder("").append(Arrays.asList(args)).toString();
        return args;
    }

    public final void openImagePicker() {
        // Saves the picker type in shared preferences so that onActivityResult can read it back
        // through EasyImage.restoreType after the gallery returns.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pl.aprilapps.easyphotopicker.type", 596)
                .commit();
        // ACTION_PICK on external images opens a gallery chooser; request code 4972 is the gallery
        // case in onActivityResult.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (Build.VERSION.SDK_INT >= 18) {
            // ALLOW_MULTIPLE is set only on API 18 and above.
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        }
        startActivityForResult(intent, 4972);
    }

    /**
     * Filesystem path of the chosen cover, taken from its file URI; empty until an image is
     * picked.
     */
    public String pickedImagePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One callback serves every branch below.
        EasyImageCallback callback = new EasyImageCallback() {
            public void onCanceled(ImageSource imageSource, int type) {
                // Only a cancelled camera capture needs cleanup: the photo file saved under
                // last_photo is deleted if it exists.
                if (imageSource == ImageSource.CAMERA_IMAGE) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(TagEditor.this.getApplicationContext());
                    File file = null;
                    String string = preferences.getString("pl.aprilapps.easyphotopicker.last_photo", null);
                    if (string != null) {
                        File file2 = new File(string);
                        if (file2.exists()) {
                            file = file2;
                        }
                    }
                    if (file != null) {
                        file.delete();
                    }
                }
            }

            // Uses only the first file even if several arrive, shows it in coverImage and marks
            // the cover as changed.
            public void onImagesPicked(List<File> list, ImageSource imageSource, int type) {
                DialogUtils.createBuilder("onImagesPicked: ").append(Uri.fromFile(list.get(0))).toString();
                pickedImagePath = Uri.fromFile(list.get(0)).getPath();
                imageChanged = true;
                Glide.with(TagEditor.this).load(Uri.fromFile(list.get(0))).into(coverImage);
            }
        };
        // Only results of the picker's own request codes are handled here
        if ((requestCode & 0x36c) > 0) {
            // Clearing bit 0x8000 makes a code with that bit set match the same case; e.g. 37740
            // becomes 4972.
            int code = requestCode & ~0x8000;
            // Codes other than these four are ignored.
            if (code == 4972 || code == 9068 || code == 17260 || code == 2924) {
                // Any result other than RESULT_OK goes to onCanceled with the source
                // that matches the code.
                if (resultCode == RESULT_OK) {
                    // Code 2924 skips to document handling unless the data is a camera result; the
                    // other codes go on to their own branches.
                    if (code != 2924 || EasyImage.isCameraResult(data)) {
                        // A gallery result yields one file from getData when there is no ClipData,
                        // otherwise one file per clip item.
                        if (code == 4972 && !EasyImage.isCameraResult(data)) {
                            try {
                                ClipData clipData = data.getClipData();
                                ArrayList<File> files = new ArrayList<>();
                                if (clipData == null) {
                                    files.add(EasyImage.fromUri(this, data.getData()));
                                } else {
                                    for (int index = 0; index < clipData.getItemCount(); index++) {
                                        files.add(EasyImage.fromUri(this, clipData.getItemAt(index).getUri()));
                                    }
                                }
                                // Copying picked images to a public folder is off unless that
                                // preference is true.
                                if (PreferenceManager.getDefaultSharedPreferences(this)
                                        .getBoolean("pl.aprilapps.easyimage.copy_picked_images", false)) {
                                    EasyImage.copyToPublicFolder(this, files);
                                }
                                callback.onImagesPicked(files, ImageSource.GALLERY, EasyImage.restoreType(this));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                EasyImage.restoreType(this);
                                e.printStackTrace();
                                return;
                            }
                        }
                        if (code == 9068) {
                            EasyImage.handleCameraPhoto(this, callback);
                            return;
                        }
                        // Camera video: revokes the grant on the saved video URI and returns the
                        // file saved under last_video.
                        if (code == 17260) {
                            try {
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                                File file = null;
                                String videoUri = preferences.getString("pl.aprilapps.easyphotopicker.video_uri",
                                        null);
                                if (!TextUtils.isEmpty(videoUri)) {
                                    revokeUriPermission(Uri.parse(videoUri), 3);
                                }
                                String lastVideo = PreferenceManager.getDefaultSharedPreferences(this)
                                        .getString("pl.aprilapps.easyphotopicker.last_video", null);
                                if (lastVideo != null) {
                                    file = new File(lastVideo);
                                }
                                ArrayList<File> files = new ArrayList<>();
                                files.add(file);
                                // With no saved path, the error is only logged and the callback is
                                // skipped.
                                if (file == null) {
                                    Exception e = new IllegalStateException("Unable to get the video returned from camera");
                                    EasyImage.restoreType(this);
                                    e.printStackTrace();
                                } else {
                                    if (PreferenceManager.getDefaultSharedPreferences(this)
                                            .getBoolean("pl.aprilapps.easyimage.copy_taken_photos", false)) {
                                        EasyImage.copyToPublicFolder(this, Arrays.asList(file));
                                    }
                                    callback.onImagesPicked(files, ImageSource.CAMERA_VIDEO, EasyImage.restoreType(this));
                                }
                                // Both keys are removed whether or not a file was found, so a
                                // later result cannot reuse a stale path.
                                PreferenceManager.getDefaultSharedPreferences(this).edit()
                                        .remove("pl.aprilapps.easyphotopicker.last_video")
                                        .remove("pl.aprilapps.easyphotopicker.video_uri").apply();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                EasyImage.restoreType(this);
                                e.printStackTrace();
                                return;
                            }
                        }
                        // Any of the four codes carrying a camera result ends up in camera photo
                        // handling.
                        if (EasyImage.isCameraResult(data)) {
                            EasyImage.handleCameraPhoto(this, callback);
                            return;
                        }
                    }
                    // Reached only for code 2924 when the data is not a camera result.
                    EasyImage.handleDocuments(data, this, callback);
                } else {
                    // Cancel mapping: 2924 gives DOCUMENTS, 4972 gives GALLERY, and 9068 and 17260
                    // give CAMERA_IMAGE, so only those last two delete the saved photo.
                    callback.onCanceled(code == 2924 ? ImageSource.DOCUMENTS
                            : code == 4972 ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE,
                            EasyImage.restoreType(this));
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches to the callbacks below and, when everything is granted, runs
        // the method annotated with code 179.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the picker is still opened.
        openImagePicker();
    }

    /**
     * Opens the picker when storage permissions are held; otherwise it requests them with code
     * 179, and the annotation makes EasyPermissions call this method again once all are granted.
     */
    @AfterPermissionGranted(179)
    public void methodRequiresStoragePermission() {
        if (EasyPermissions.hasPermissions(this, AudioUtils.storagePermissions)) {
            openImagePicker();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission), 179, AudioUtils.storagePermissions);
        }
    }
}
