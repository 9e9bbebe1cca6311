/*
 * Tests the `SelectAudio` picker under Robolectric, using three real tones that are registered in
 * the media store before each test. The picker's first fragment is the media-store gallery and its
 * second is a folder browser. The "PassValue" extra picks the mode: single-pick modes open an
 * editor and finish. Merge collects picks behind a Next button. Mix caps picks at two and, when
 * appending, returns them as a result instead of opening a screen. The list rows are forced
 * through layout so that their views can be clicked.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.music.editor.activity.MergeAudio;
import com.ixneno.music.editor.activity.RemovePart;
import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.Trim;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FileItem;
import unnamed.FileManagerFragment;
import unnamed.GalleryFragment;

@RunWith(RobolectricTestRunner.class)
public class SelectAudioTest {
    /**
     * Filled in insertion order by `makeAudio`, so `tones.get(i)` is the file behind media-store
     * row i.
     */
    private final List<File> tones = new ArrayList<>();

    /** Three tones in the storage's Music folder, listed by the media store. */
    @Before
    public void makeAudio() {
        // Points Robolectric's external storage at the folder the file browser reads, so the
        // gallery and browser see the same files.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileManagerFragment.externalStoragePath));
        File[] old = new File(FileManagerFragment.externalStoragePath, "Music").listFiles();
        // Clears tones left in Music by earlier tests, so each test starts with exactly these
        // three files.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < 3; i++) {
            ContentValues values = new ContentValues();
            values.put("_display_name", "tone" + i + ".mp3");
            values.put("relative_path", "Music/");
            // Durations of 2000, 3000 and 4000 ms match the 2, 3 and 4 s tones written below. The
            // gallery shows them as text, so row 1 reads "00:03".
            values.put("duration", 2000 + 1000 * i);
            values.put("_size", 1000);
            values.put("album_id", 1);
            values.put("is_music", 1);
            // Inserts the row, then reads back `_data` to learn the path the media store assigned.
            // The real tone, pitched at 440, 550 or 660 Hz, is written at that path.
            Cursor cursor = resolver.query(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values), new String[]{"_data"}, null, null, null);
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            cursor.close();
            tones.add(TestMedia.tone(file.getParentFile(), file.getName(), 2 + i, 440 + 110 * i));
        }
    }

    private static SelectAudio start(String mode, boolean append) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAudio.class).putExtra("PassValue", mode).putExtra("IsAppendSong", append);
        return Robolectric.buildActivity(SelectAudio.class, intent).setup().get();
    }

    private static GalleryFragment gallery(SelectAudio activity) {
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until all three rows are loaded, since clicking earlier would find missing rows.
        TestMedia.idleUntil(() -> gallery.audioList.size() == 3);
        return gallery;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only after measure and layout; without them
        // `findViewHolderForAdapterPosition` returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void galleryListsTheMediaStorePreviewsOneRowAndATapOpensTheEditor() {
        SelectAudio activity = start("TRIM_AUDIO", false);
        assertTrue(TextUtils.isEmpty(activity.toolbar.getTitle()));
        GalleryFragment gallery = gallery(activity);
        assertEquals("tone1", ((TextView) row(gallery.recyclerView, 1).itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("00:03", gallery.audioList.get(1).artist);

        row(gallery.recyclerView, 0).itemView.findViewById(R.id.play).performClick();
        row(gallery.recyclerView, 1).itemView.findViewById(R.id.play).performClick();
        // Playing row 1 after row 0 must leave only row 1 marked enabled, so one preview plays at
        // a time.
        assertFalse(gallery.audioList.get(0).enabled);
        assertTrue(gallery.audioList.get(1).enabled);
        assertNotNull(gallery.mediaPlayer);

        row(gallery.recyclerView, 2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Trim.class.getName(), started.getComponent().getClassName());
        assertEquals(tones.get(2).getPath(), started.<FileItem>getParcelableExtra("PASS_MODEL_VALUES").filePath);
        // In "TRIM_AUDIO" mode a tap opens `Trim` with that row's file and closes the picker.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCopiedSongKeepsItsDurationAndGenre() {
        FileItem song = new FileItem(tones.get(0).getPath(), "tone0", 2000);
        song.genre = "Tones";
        // The copy constructor must carry over `duration` and `genre`, not just the path and
        // title.
        FileItem copy = new FileItem(song);
        assertEquals(2000, copy.duration);
        assertEquals("Tones", copy.genre);
    }

    @Test
    public void fileManagerBrowsesFoldersAndPicksAFile() {
        SelectAudio activity = start("IS_MUTE_PART", false);
        FileManagerFragment files = (FileManagerFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Row 0 opens the storage root. The loop then finds the Music folder by title, since its
        // row index depends on the listing.
        row(files.recyclerView, 0).itemView.performClick();
        int music = 0;
        while (!files.items.get(music).title.equals("Music")) music++;
        row(files.recyclerView, music).itemView.performClick();
        assertEquals(3, files.items.size());
        // Going back must restore the parent listing, with Music still at the same index.
        files.backButton.performClick();
        assertEquals("Music", files.items.get(music).title);
        row(files.recyclerView, music).itemView.performClick();

        int picked = 0;
        while (!files.items.get(picked).filePath.equals(tones.get(1).getPath())) picked++;
        row(files.recyclerView, picked).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemovePart.class.getName(), started.getComponent().getClassName());
        // The "IS_MUTE_PART" mode opens `RemovePart` in "IS_MUTE" mode on the picked file.
        assertEquals("IS_MUTE", started.getStringExtra("iS_REMOVE_OR_MUTE"));
        assertEquals(tones.get(1).getPath(), started.<FileItem>getParcelableExtra("PASS_MODEL_VALUES").filePath);
    }

    @Test
    public void mergeCollectsPicksBehindNext() {
        SelectAudio activity = start("MERGE_AUDIO", false);
        GalleryFragment gallery = gallery(activity);
        row(gallery.recyclerView, 2).itemView.performClick();
        activity.nextLayout.performClick();
        // One pick is too few to merge: Next only toasts and the picker stays open.
        assertEquals("Please Add Minimum Two Audio Files.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        row(gallery.recyclerView, 0).itemView.performClick();
        assertEquals("Next[2]", activity.nextText.getText().toString());
        activity.nextLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MergeAudio.class.getName(), started.getComponent().getClassName());
        ArrayList<FileItem> picks = started.getParcelableArrayListExtra("PASS_MODEL_VALUES");
        assertEquals(tones.get(2).getPath(), picks.get(0).filePath);
        // Picks are passed in tap order, row 2 then row 0, not in list order.
        assertEquals(tones.get(0).getPath(), picks.get(1).filePath);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mixTakesTwoPicksAndAnAppendReturnsThem() {
        // The mode string is spelled "IS_MIX_AUDOIO", and it must match exactly.
        SelectAudio activity = start("IS_MIX_AUDOIO", true);
        GalleryFragment gallery = gallery(activity);
        for (int i = 0; i < 3; i++) row(gallery.recyclerView, i).itemView.performClick();
        assertEquals("You Cannot Select More Than Two Audio..!!", ShadowToast.getTextOfLatestToast());
        // The third tap is refused with a toast, so the selection stays at two.
        assertEquals(2, activity.selectedAudios.size());

        activity.nextLayout.performClick();
        // When appending, Next returns the picks with result code 1001 and finishes instead of
        // starting an editor.
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getParcelableArrayListExtra("PASS_MODEL_VALUES").size());
        assertTrue(activity.isFinishing());
    }
}
