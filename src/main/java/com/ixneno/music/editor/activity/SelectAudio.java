/*
 * Lets the user pick audio files from two tabbed pages (Gallery and FileManager) and collects the
 * picks in selectedAudios, which is shown in a resizable list below the tabs. The "PassValue"
 * extra sets mode, and mode decides three things: whether that list is shown at all, whether mix
 * mode caps it at two items, and what the Next bar does. On Next in merge or mix mode, the list is
 * either returned to the caller (append mode) or passed to MixAudio or MergeAudio. Either way the
 * activity then finishes.
 */
package com.ixneno.music.editor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;

import unnamed.AudioAdapter;
import unnamed.AudioSelectListener;
import unnamed.FileItem;
import unnamed.FileManagerFragment;
import unnamed.GalleryFragment;
import unnamed.SwipeCallback;
import unnamed.ViewPagerAdapter;

public class SelectAudio extends AppCompatActivity implements View.OnClickListener{

    public Toolbar toolbar;
    /**
     * This is the same instance handed to AudioAdapter in onCreate, so adding to it and then
     * calling notifyDataSetChanged is enough to update the shown list.
     */
    public ArrayList<FileItem> selectedAudios;
    public AudioAdapter audioAdapter;
    public RecyclerView recyclerView;
    public ImageView upImage;
    public TextView nextText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout upLayout,nextLayout;
    /**
     * onCreate replaces this with the "PassValue" extra before any mode.equals check runs.
     */
    public String mode = "";
    public TextView toolbarTextView;
    /**
     * Read from the "IsAppendSong" extra; when true, Next hands the picks back as an activity
     * result instead of opening an editor.
     */
    public boolean isAppendSong = false;

    /**
     * Adds a picked item and keeps the Next bar and its counter in step. In "IS_MIX_AUDOIO" mode
     * the list holds at most two: with two already present, a third pick only shows a toast and is
     * not added.
     */
    public void addSelectedAudio(FileItem audioModel) {
        // The playing flag is cleared before the add, so the picked list never starts with a row
        // shown as playing.
        audioModel.enabled = false;
        if (selectedAudios != null) {
            if (mode.equals("IS_MIX_AUDOIO")){
                if (selectedAudios.size() < 2){
                    selectedAudios.add(audioModel);
                }else {
                    Toast.makeText(this, "You Cannot Select More Than Two Audio..!!", Toast.LENGTH_SHORT).show();
                }
            }else {
                selectedAudios.add(audioModel);
            }
            // The counter comes from the adapter's getSelectedCount, not from
            // selectedAudios.size(), so the label follows whatever the adapter counts.
            if (selectedAudios.size() > 0) {
                if (nextLayout.getVisibility() == View.GONE){
                    nextLayout.setVisibility(View.VISIBLE);
                }
                nextText.setText("Next[" + audioAdapter.getSelectedCount() + "]");
            }
        }else {
            // With no list at all there is nothing to go on with, so the Next bar is hidden.
            nextLayout.setVisibility(View.GONE);
        }
        // The refresh runs even when a mix pick was refused, so the list always redraws.
        audioAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Only the Next bar is handled here, and only in "MERGE_AUDIO" or "IS_MIX_AUDOIO" mode; in any
     * other mode a tap on Next does nothing.
     */
    public void onClick(View view) {
        if (view == nextLayout) {
            if (mode.equals("MERGE_AUDIO")|| mode.equals("IS_MIX_AUDOIO")){
                // In append mode the list goes back under "PASS_MODEL_VALUES" with result code
                // 1001, with no minimum count; any size, even empty, is returned.
                if (isAppendSong){
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("PASS_MODEL_VALUES", selectedAudios);
                    setResult(1001, intent);

                }else {
                    // A merge or mix needs at least two files. With one pick the toast shows and
                    // the early return keeps this screen open so the user can add another.
                    if (selectedAudios.size() >= 2){
                        if (mode.equals("IS_MIX_AUDOIO")){
                            Intent intent = new Intent(this, MixAudio.class);
                            intent.putParcelableArrayListExtra("PASS_MODEL_VALUES", selectedAudios);
                            // FLAG_ACTIVITY_CLEAR_TOP makes an existing MixAudio in the task come
                            // forward with the activities above it cleared, instead of a second
                            // copy stacking on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(this, MergeAudio.class);
                            intent.putParcelableArrayListExtra("PASS_MODEL_VALUES", selectedAudios);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }else {
                        Toast.makeText(this, "Please Add Minimum Two Audio Files.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached after the result is set or the editor is started; only the under-two
                // case returns before this.
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_activity_select_audio);

        Intent intent = getIntent();
        mode = intent.getStringExtra("PassValue");

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SelectAudio.this.onBackPressed();
            }
        });

        // The list must exist before the adapter is built from it below and before any
        // addSelectedAudio call.
        selectedAudios = new ArrayList<>();
        nextLayout = findViewById(R.id.next_layout);
        upLayout = findViewById(R.id.up);
        recyclerView = findViewById(R.id.recycler_view);
        nextText = findViewById(R.id.next);
        toolbarTextView = findViewById(R.id.toolbarText);

        if (mode.equals("IS_VIDEO_CONVERTER")) {
            toolbarTextView.setText("Select Audio");
        }

        // single-file tools hide the list of selected audios
        if (!mode.equals("TRIM_AUDIO") && !mode.equals("IS_AUDIO_CONVETER") && !mode.equals("IS_VIDEO_CONVERTER") && !mode.equals("CompressAudio") && !mode.equals("SplitAudio") && !mode.equals("ReverseAudio") &&
                !mode.equals("SpeedEditor") && !mode.equals("IS_TAG_EDITOR") && !mode.equals("IS_REMOVE_PART") && !mode.equals("IS_MUTE_PART") && !mode.equals("IS_VOLUME_BOOSTER")){
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            // The resize handle is hidden together with the list, because it has nothing to resize
            // in single-file modes.
            recyclerView.setVisibility(View.GONE);
            upLayout.setVisibility(View.GONE);
        }
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Fragments and titles are added in pairs, so title i names page i; Gallery is the first
        // tab.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        GalleryFragment fragment = new GalleryFragment();
        pagerAdapter.fragments.add(fragment);
        pagerAdapter.titles.add("Gallery");
        FileManagerFragment fileExploreFragment = new FileManagerFragment();
        pagerAdapter.fragments.add(fileExploreFragment);
        pagerAdapter.titles.add("FileManager");
        this.viewPager.setAdapter(pagerAdapter);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.tabLayout.setupWithViewPager(this.viewPager);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        audioAdapter = new AudioAdapter(this, selectedAudios, new AudioSelectListener(this), false);
        // The swipe callback works on the adapter, and the adapter also keeps the helper, so both
        // sides of the gesture share one helper.
        SwipeCallback callback = new SwipeCallback(audioAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        this.audioAdapter.setItemTouchHelper(itemTouchHelper);
        this.recyclerView.setAdapter(this.audioAdapter);
        // attach the touch helper to the selected audio list
        itemTouchHelper.attachToRecyclerView(this.recyclerView);
        nextLayout.setOnClickListener(this);
        isAppendSong = getIntent().getBooleanExtra("IsAppendSong", false);
        upImage = findViewById(R.id.up_img);
        // The list starts at recyclerview_height2. This one LayoutParams object is kept and
        // captured by the handle's listener, so its height field records which of the two sizes is
        // current.
        ViewGroup.LayoutParams layoutParams2 = recyclerView.getLayoutParams();
        layoutParams2.height = getResources().getDimensionPixelSize(R.dimen.recyclerview_height2);
        recyclerView.scrollToPosition(0);
        this.recyclerView.setLayoutParams(layoutParams2);
        this.upLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Toggles between the two sizes. If the height is not recyclerview_height, it
                // switches to that size and turns the arrow 180 degrees; otherwise it goes back to
                // recyclerview_height2 and resets the arrow to 0.
                if (layoutParams2.height != getResources().getDimensionPixelSize(R.dimen.recyclerview_height)){
                    layoutParams2.height = getResources().getDimensionPixelSize(R.dimen.recyclerview_height);
                    recyclerView.setLayoutParams(layoutParams2);
                    upImage.setRotation(180.0f);
                    recyclerView.scrollToPosition(0);
                }else {
                    layoutParams2.height = getResources().getDimensionPixelSize(R.dimen.recyclerview_height2);
                    recyclerView.scrollToPosition(0);
                    recyclerView.setLayoutParams(layoutParams2);
                    upImage.setRotation(0);
                }

            }
        });

    }
}
