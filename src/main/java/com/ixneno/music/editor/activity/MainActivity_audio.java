/*
 * Home screen that shows two three-column grids of audio tools, loads a banner ad and an
 * interstitial ad, and sends a chosen tool to the screen that handles it. onCreate fills one list
 * of four entries and one of nine, and binds each list to its own adapter and click listener. The
 * two permission-gated methods read selectedMode or menuIndex. If storage access is held, they
 * start SelectAudio with a mode string in the PassValue extra, or start MyCreation. If it is not
 * held, they request it under code 189 or 199, and EasyPermissions calls the same method again
 * once access is granted. The first back press can open a rating prompt instead of leaving.
 */
package com.ixneno.music.editor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioUtils;
import unnamed.DialogUtils;
import unnamed.FunctionAdapter;
import unnamed.FunctionItem;
import unnamed.MainActivityAdListener;
import unnamed.MainActivityAudioListener;
import unnamed.MainActivityListener;
import unnamed.MainAdListener;
import unnamed.RateDialogListener;
import unnamed.RateUsDialog;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Implements PermissionCallbacks so EasyPermissions can report grant and denial results back to
 * this activity.
 */
public class MainActivity_audio extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    
    public Toolbar toolbar;
    /**
     * Read only by onPermissionsDenied to test for denial; the requests themselves use
     * AudioUtils.storagePermissions.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Loaded once in onCreate and shown by showInterstitialAd after some tool launches, but only
     * if it is ready by then.
     */
    public InterstitialAd interstitialAd;
    public RecyclerView recyclerView,recyclerView1;
    /**
     * After onCreate, items and adapter refer to the second grid's list and adapter; the first
     * grid's adapter is reachable only through recyclerView.
     */
    public ArrayList<FunctionItem> items;
    public FunctionAdapter adapter;
    /**
     * Store listing address for this package, filled in onCreate and passed to the rating dialog.
     */
    public String shareUrl = "";
    /**
     * Read by methodRequiresStoragePermission: the values 0 to 4 each start a screen, and any
     * other value starts nothing.
     */
    public int selectedMode = 0;
    /**
     * Read by methodRequiresStoragePermission_second: the values 0 to 8 each start a screen, and
     * any other value starts nothing.
     */
    public int menuIndex = 0;
    /**
     * Title text of the rating dialog opened from onBackPressed.
     */
    public String rateMessage = "How was your experience with us?";
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        // The ad is requested at startup so it may have loaded by the time a tool is picked;
        // showInterstitialAd checks readiness before showing it.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb1));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new MainAdListener(this)).build());
        
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        // A 50 dp high banner is created and added to the banner_container layout.
        AdView adView = new AdView(this, getString(R.string.fb_banner2), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new MainActivityAdListener(this)).build());
        linearLayout.addView(adView);
        
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        // This is the top-level screen, so no up arrow is shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        
        // Built from the runtime package name, so it always matches the installed package.
        shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        
        recyclerView = findViewById(R.id.recycler_view);
        items = new ArrayList<>();
        // Four entries in this order: trim, merge, converter and video to audio.
        ArrayList<FunctionItem> list = new ArrayList<>();
        // each addAndCreateNext call stores the filled item in the list and returns the next one to fill
        AudioUtils.currentItem = new FunctionItem();
        AudioUtils.currentItem.title = getResources().getString(R.string.trimAudio);
        AudioUtils.currentItem.image = "trim_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.trimAudio);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.mergeAudio);
        AudioUtils.currentItem.image = "merge_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.mergeAudio);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.audioConveter);
        AudioUtils.currentItem.image = "audio_conveter.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.audioConveter);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.videoToAudio);
        AudioUtils.currentItem.image = "video_to_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.videoToAudio);
        // The last entry is added with list.add rather than addAndCreateNext because no further
        // item is needed.
        list.add(AudioUtils.currentItem);
        items = list;
        // Taps on this first grid are handled by MainActivityAudioListener.
        adapter = new FunctionAdapter(this, items, new MainActivityAudioListener(this));
        
        // With three columns, the four entries take one full row plus a row with a single cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The null check always passes because adapter was constructed just above;
        // notifyDataSetChanged makes the grid draw the list.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    
        recyclerView1 = findViewById(R.id.recycler_view1);
        // items is replaced again, while the first grid keeps the adapter built above.
        items = new ArrayList<>();
        // Nine entries (mix, compress, tag editor, split, reverse, speed, remove part, mute part
        // and volume booster) fill exactly three rows of three.
        ArrayList<FunctionItem> list1 = new ArrayList<>();
        AudioUtils.currentItem = new FunctionItem();
        AudioUtils.currentItem.title = getResources().getString(R.string.mixAudio);
        AudioUtils.currentItem.image = "mix_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.mixAudio);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.compressAudio);
        AudioUtils.currentItem.image = "compress_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.compressAudio);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.tagEditor);
        AudioUtils.currentItem.image = "tag_editor.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.tagEditor);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.splitAudio);
        AudioUtils.currentItem.image = "split_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.splitAudio);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.reverseAudio);
        AudioUtils.currentItem.image = "reverse_audio.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.reverseAudio);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.speedEditor);
        AudioUtils.currentItem.image = "speed_editor.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.speedEditor);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.removePart);
        AudioUtils.currentItem.image = "remove_part.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.removePart);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.mutePart);
        AudioUtils.currentItem.image = "mute_part.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.mutePart);
        AudioUtils.currentItem = DialogUtils.addAndCreateNext(list1, AudioUtils.currentItem);
        AudioUtils.currentItem.title = getResources().getString(R.string.volumeBooster);
        AudioUtils.currentItem.image = "volume_booster.png";
        AudioUtils.currentItem.color = getResources().getColor(R.color.volumeBooster);
        list1.add(AudioUtils.currentItem);
        items = list1;
        // This grid uses MainActivityListener, and from here on the field adapter points at this
        // adapter.
        adapter = new FunctionAdapter(this, items, new MainActivityListener(this));
    
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        if (adapter != null) {
            recyclerView1.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * EasyPermissions calls this method again once every permission for request code 189 is
     * granted, so a launch that first waited on the permission dialog then goes ahead.
     */
    @AfterPermissionGranted(189)
    public void methodRequiresStoragePermission() {
        // When storage access is missing, the else branch requests it under code 189 with the
        // storage_permission rationale, and nothing is launched until the method runs again.
        if (EasyPermissions.hasPermissions(this, AudioUtils.storagePermissions)) {
            Intent intent;
            
            // Example: selectedMode 2 starts SelectAudio with PassValue IS_AUDIO_CONVETER and then
            // tries the interstitial, while modes 1, 3 and 4 show no ad.
            switch (selectedMode) {
                case 0:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "TRIM_AUDIO");
                    // With CLEAR_TOP, if the target activity is already in the task, the
                    // activities above it are finished instead of a second copy being stacked on
                    // top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
                case 1:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "MERGE_AUDIO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_AUDIO_CONVETER");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
                case 3:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_VIDEO_CONVERTER");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                // Mode 4 opens MyCreation and passes no PassValue extra.
                case 4:
                    intent = new Intent(this, MyCreation.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
            }
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission), 189, AudioUtils.storagePermissions);
    }
    
    /**
     * Same pattern as the method above, but driven by menuIndex and using request code 199.
     */
    @AfterPermissionGranted(199)
    public void methodRequiresStoragePermission_second() {
        if (EasyPermissions.hasPermissions(this, AudioUtils.storagePermissions)) {
            Intent intent;
            // Indices 0, 2, 4, 6 and 8 show the interstitial after the launch, and the odd indices
            // do not. Each PassValue string is passed on exactly as written, so editing one
            // changes what SelectAudio receives.
            switch (menuIndex) {
                case 0:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_MIX_AUDOIO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
                case 1:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "CompressAudio");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_TAG_EDITOR");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
                case 3:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "SplitAudio");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "ReverseAudio");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
                case 5:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "SpeedEditor");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case 6:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_REMOVE_PART");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
                case 7:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_MUTE_PART");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case 8:
                    intent = new Intent(this, SelectAudio.class);
                    intent.putExtra("PassValue", "IS_VOLUME_BOOSTER");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    showInterstitialAd();
                    break;
            }
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission), 199, AudioUtils.storagePermissions);
    }
    
  
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Results are also handed to EasyPermissions with this activity as the callback target for
        // onPermissionsDenied and onPermissionsGranted.
        super.onRequestPermissionsResult(i, strArr, iArr);
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }
    
    /**
     * Runs when a requested permission is refused. The settings dialog opens if any permission is
     * permanently denied or if any entry in the permissions field is still denied, and either
     * check alone is enough.
     */
    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // TextUtils.isEmpty(null) is always true, so every argument of the dialog takes its
        // default string resource. 16061 is passed through to AppSettingsDialog unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list) || PermissionHelper.newInstance(this).somePermissionDenied(permissions))
            new AppSettingsDialog.Builder(this).setRationale(TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : null).setTitle(TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : null).setPositiveButton(TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null).setNegativeButton(TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null).setRequestCode(16061).build().show();
    }
    
    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }
    
    @Override
    public void onBackPressed() {
        // IS_RATEUS in userPref records that the rating prompt has been offered; while it is
        // false, back opens the prompt instead of leaving.
        if (!getApplicationContext().getSharedPreferences("userPref", 0).getBoolean("IS_RATEUS", false)) {
            // The flag is committed synchronously before the dialog is built, so later back
            // presses skip this block even if the prompt is dismissed.
            SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences("userPref", 0).edit();
            edit.putBoolean("IS_RATEUS", true);
            edit.commit();
            // A second preferences file, named after the package, is given to RateDialogListener
            // and is where shownever is read from.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter", 0);
            RateUsDialog.Builder builder = new RateUsDialog.Builder(this);
            builder.session = 1;
            builder.title = rateMessage;
            builder.threshold = 4.0f;
            builder.drawable = getResources().getDrawable(R.mipmap.ic_launcher);
            // These color fields take resource ids, not resolved color values.
            builder.titleTextColor = R.color.colorPrimaryDark;
            builder.negativeText = "Never";
            builder.positiveTextColor = R.color.colorPrimary;
            builder.negativeTextColor = R.color.colorPrimary;
            builder.formTitle = "Submit Feedback";
            builder.feedbackFormHint = "Tell us where we can improve";
            builder.submitText = "Submit";
            builder.cancelText = "Cancel";
            builder.ratingBarColor = R.color.ratingBarColor;
            builder.ratingBarBackgroundColor = R.color.ratingBarBackgroundColor;
            builder.playstoreUrl = shareUrl;
            builder.listener = new RateDialogListener(this, sharedPreferences);
            RateUsDialog rateUsDialog = new RateUsDialog(builder.context, builder);
            // If shownever is already true, only a toast appears; in either branch this press does
            // not close the activity.
            if (sharedPreferences.getBoolean("shownever", false)) {
                Toast.makeText(this, "Already Submitted", Toast.LENGTH_SHORT).show();
            } else {
                rateUsDialog.show();
            }
            return;
        }
        // Normal back handling, reached once IS_RATEUS is true.
        super.onBackPressed();
    }
    
    /**
     * Shows the interstitial only when it exists, has finished loading and has not been
     * invalidated; otherwise it does nothing, and callers carry on without waiting.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        }
    }
}
