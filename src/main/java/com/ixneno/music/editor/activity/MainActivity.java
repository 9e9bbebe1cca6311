/*
 * Home screen: a toolbar with a navigation drawer, three click targets routed through onClick,
 * cards that open store and rating listeners, and two native ads, a banner and an interstitial.
 * onClick opens the audio activity, opens the creations list (showing the interstitial if it is
 * ready), or opens the developer link. onRequestPermissionsResult handles three request codes.
 * Code 1 opens the image picker once read storage is granted, and code 4 re-requests read storage
 * under code 1. Code 300 checks camera, write and read storage together and may show a rationale
 * dialog, whose inner listener re-requests only the missing permissions under the same code 300.
 */
package com.ixneno.music.editor.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DeveloperLinks;
import unnamed.DrawableUtils;
import unnamed.DrawerToggle;
import unnamed.DrawerArrowDrawable;
import unnamed.MainActivityAdListener2;
import unnamed.MainActivityNativeAdListener;
import unnamed.MainAdListener2;
import unnamed.MainDrawerToggle;
import unnamed.MainInterstitialAdListener;
import unnamed.NavigationListener;
import unnamed.OpenStoreClickListener;
import unnamed.RateAppClickListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout startLayout;
    public Toolbar toolbar;
    public static final int DEFAULT_FLAG = 0;
    public NativeAdLayout nativeAdLayoutTop, nativeAdLayoutBottom;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAdTop, nativeAdBottom;
    public LinearLayout nativeTop, nativeBottom;
    public LinearLayout myWorkLayout;
    public LinearLayout bannerContainer;
    public DrawerLayout drawerLayout;

    @Override
    public void onClick(View v) {
        // Any id other than llMore, mywork or start falls through every check and does nothing.
        int id = v.getId();
        if (id != R.id.llMore) {
            if (id != R.id.mywork) {
                if (id == R.id.start) {
                    Intent intent = new Intent(this, MainActivity_audio.class);
                    // If the target activity is
                    // already in the task, the activities above it are cleared instead of stacking
                    // a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else {
                Intent intent2 = new Intent(this, MyCreation.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                // The ad is shown only when it has loaded and has not been invalidated, so a
                // failed or invalidated load skips it and navigation still happens.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        } else {
            try {
                // The VIEW intent opens the developer URL in whichever app handles it; if none
                // does, the catch shows a toast instead of crashing.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(DeveloperLinks.developerUrl)));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.music_activity_main);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle("Audio Editor");
        setSupportActionBar(toolbar);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
        drawerLayout = findViewById(R.id.drawer);
        DrawerToggle drawerToggle = new MainDrawerToggle(this, this, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        DrawerLayout drawerLayout2 = this.drawerLayout;
        // The toggle is added to the drawer's listeners so it follows drawer slide events.
        drawerLayout2.addDrawerListener(drawerToggle);
        DrawerLayout drawerLayout3 = drawerToggle.drawerLayout;
        // The indicator starts in the drawer's current state: progress 1.0 when the start drawer
        // is already open and 0.0 when it is closed, for example after a recreation with the
        // drawer open.
        drawerToggle.setProgress(drawerLayout3.isDrawerOpen(GravityCompat.START) ? 1.0f : 0.0f);
        if (drawerToggle.indicatorEnabled) {
            DrawerArrowDrawable indicatorDrawable = drawerToggle.arrowDrawable;
            DrawerLayout drawerLayout4 = drawerToggle.drawerLayout;
            // The content description is chosen the same way, so accessibility text matches
            // whether the drawer is open or closed.
            int descRes = drawerLayout4.isDrawerOpen(GravityCompat.START) ? drawerToggle.openDescRes : drawerToggle.closeDescRes;
            // The flag is set at most once, the first time the navigation is found not visible.
            if (!drawerToggle.homeAsUpMissingNoted && !drawerToggle.actionBarDelegate.isNavigationVisible()) {
                drawerToggle.homeAsUpMissingNoted = true;
            }
            drawerToggle.actionBarDelegate.setActionBarUpIndicator(indicatorDrawable, descRes);
        }
        startLayout = findViewById(R.id.start);
        startLayout.setOnClickListener(this);
        myWorkLayout = findViewById(R.id.mywork);
        myWorkLayout.setOnClickListener(this);
        findViewById(R.id.llMore).setOnClickListener(this);
        // Two separate native ads, each with its own listener, presumably fill the top and bottom
        // layouts declared above.
        nativeAdTop = new NativeAd(this, getResources().getString(R.string.native_fb));
        nativeAdTop.loadAd(nativeAdTop.buildLoadAdConfig().withAdListener(new MainActivityNativeAdListener(this)).build());
        nativeAdBottom = new NativeAd(this, getResources().getString(R.string.native_fb2));
        nativeAdBottom.loadAd(nativeAdBottom.buildLoadAdConfig().withAdListener(new MainActivityAdListener2(this)).build());
        bannerContainer = findViewById(R.id.banner_container);
        AdView adView = new AdView(this, getString(R.string.fb_banner3), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new MainAdListener2(this)).build());
        bannerContainer.addView(adView);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb4));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new MainInterstitialAdListener(this)).build());
        ((TextView) findViewById(R.id.text1)).setSelected(true);
        ((TextView) findViewById(R.id.text2)).setSelected(true);
        ((TextView) findViewById(R.id.text3)).setSelected(true);
        ((TextView) findViewById(R.id.text4)).setSelected(true);
        ((TextView) findViewById(R.id.text5)).setSelected(true);
        ((TextView) findViewById(R.id.text6)).setSelected(true);
        ((TextView) findViewById(R.id.text7)).setSelected(true);
        ((TextView) findViewById(R.id.text8)).setSelected(true);
        ((CardView) findViewById(R.id.card1)).setOnClickListener(new OpenStoreClickListener(this));
        ((CardView) findViewById(R.id.card2)).setOnClickListener(new OpenStoreClickListener(this));
        ((CardView) findViewById(R.id.card3)).setOnClickListener(new RateAppClickListener(this));
        ((CardView) findViewById(R.id.card4)).setOnClickListener(new OpenStoreClickListener(this));
        ((CardView) findViewById(R.id.card5)).setOnClickListener(new OpenStoreClickListener(this));
        ((CardView) findViewById(R.id.card6)).setOnClickListener(new OpenStoreClickListener(this));
        ((CardView) findViewById(R.id.card8)).setOnClickListener(new OpenStoreClickListener(this));
    }


    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The nested checks send request code 1, then 4, then 300 to their own branches; any other
        // code is ignored.
        if (requestCode != 1) {
            if (requestCode != 4) {
                if (requestCode == 300) {
                    // Each permission starts at 0, the value of PERMISSION_GRANTED, so a
                    // permission missing from the result arrays counts as granted. For example, a
                    // result listing only CAMERA as denied (-1) leaves CAMERA at -1 and both
                    // storage entries at 0, so the all-granted test fails.
                    HashMap hashMap = new HashMap();
                    hashMap.put("android.permission.CAMERA", 0);
                    hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", 0);
                    hashMap.put("android.permission.READ_EXTERNAL_STORAGE", 0);
                    // An empty result, as when the request is interrupted, leaves everything
                    // unchanged and shows nothing.
                    if (grantResults.length > 0) {
                        for (int index = 0; index < permissions.length; index++) {
                            hashMap.put(permissions[index], Integer.valueOf(grantResults[index]));
                        }
                        if (((Integer) hashMap.get("android.permission.CAMERA")).intValue() == PackageManager.PERMISSION_GRANTED && ((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() == PackageManager.PERMISSION_GRANTED && ((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).intValue() == PackageManager.PERMISSION_GRANTED) {
                            return;
                        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA") && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        } else {
                            // Both buttons share one listener, which acts only on the positive
                            // button, so Cancel just closes the dialog.
                            PermissionRationaleListener permissionRationaleListener = new PermissionRationaleListener();
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("Permission required for this app");
                            builder.setPositiveButton("OK", permissionRationaleListener);
                            builder.setNegativeButton("Cancel", permissionRationaleListener);
                            builder.create().show();
                        }
                    }
                }
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                // With read storage granted, the image picker opens with request code 201; a
                // failure to launch is only logged.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An inner class, so it can use the enclosing activity through MainActivity.this.
     */
    public class PermissionRationaleListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            if (i == DialogInterface.BUTTON_POSITIVE) {
                MainActivity mainActivity = MainActivity.this;
                // States are checked again at click time, so a permission granted since the dialog
                // opened is not requested again.
                int cameraState = DrawableUtils.checkSelfPermission(mainActivity, "android.permission.CAMERA");
                int writeState = DrawableUtils.checkSelfPermission(mainActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
                int readState = DrawableUtils.checkSelfPermission(mainActivity, "android.permission.READ_EXTERNAL_STORAGE");
                ArrayList arrayList = new ArrayList();
                if (writeState != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (readState != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (cameraState != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add("android.permission.CAMERA");
                }
                // The request covers only what is still missing, in the order write, read, camera;
                // for example, with only camera denied it asks for camera alone. The result comes
                // back under code 300 to the branch above. If everything is granted, no request is
                // made.
                if (!arrayList.isEmpty()) {
                    String[] missing = (String[]) arrayList.toArray(new String[arrayList.size()]);
                    ActivityCompat.requestPermissions(mainActivity, missing, 300);
                }
            }
        }
    }
}
