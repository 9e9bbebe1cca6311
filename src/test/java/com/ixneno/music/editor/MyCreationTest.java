/*
 * Tests the creation tiles and a folder listing against a media store the test fills itself.
 * Before each test, the app's output root is wiped. Two tones are then written to the trim folder
 * and one to the mix folder, each with a store row and a modified time. The first test checks the
 * 13 tiles' counts, then opens Trimmed to play, view, share, inspect and delete a file. Passing
 * the result back must lower the tile count. The others check counting without permission, and
 * that deleting an already missing file changes nothing.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.Music_FolderWiseFile;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import unnamed.AudioUtils;
import unnamed.FileListAdapter2;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    /**
     * Recreated before every test: first and second in the trim folder, mix in the mix folder.
     */
    File first, second, mix;

    @Before
    public void twoTrimmedFilesAndOneMix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AudioUtils.storagePermissions);
        // The trim folder's parent holds every tool's folder. Removing it with rm -r means counts
        // never include files from earlier tests or runs.
        File root = new File(AudioUtils.trimAudioDir).getParentFile();
        if (root.exists()) {
            TestMedia.run("rm", "-r", root.getPath());
        }
        first = TestMedia.tone(new File(AudioUtils.trimAudioDir), "first.mp3", 2, 440);
        second = TestMedia.tone(new File(AudioUtils.trimAudioDir), "second.mp3", 3, 660);
        mix = TestMedia.tone(new File(AudioUtils.mixAudioDir), "mix.mp3", 1, 880);
        // Rows are added in the order second, first, mix with modified times 2, 1, 3. The listing
        // must put second above first: newest first, not the order of insertion or of names.
        scanned(second, 2);
        scanned(first, 1);
        scanned(mix, 3);
    }

    /** Puts the file's row in the media store as a phone's media scanner does after the app's scan request. */
    static void scanned(File file, long modified) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("relative_path", "Music/");
        values.put("is_music", 1);
        Uri row = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        values.clear();
        values.put("_data", file.getPath());
        values.put("title", file.getName());
        values.put("duration", Math.round(TestMedia.duration(file) * 1000));
        values.put("_size", file.length());
        values.put("date_modified", modified);
        resolver.update(row, values, null, null);
    }

    /**
     * Counts audio rows whose _data equals the file's path and closes the cursor. Used to check
     * that a delete removed the row and kept the others.
     */
    static int rows(File file) {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{file.getPath()}, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void tilesCountTheFoldersAndTheTrimListPlaysSharesShowsAndDeletes() {
        MyCreation creation = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals("Audio Collections", creation.toolbar.getTitle().toString());
        RecyclerView tiles = creation.findViewById(R.id.creationview);
        // One tile per tool: "Trimmed 2" at 0, "Merged 0" at 1 with no files, "Mixed 1" at 4.
        assertEquals(13, tiles.getAdapter().getItemCount());
        assertEquals("Trimmed 2", tile(tiles, 0));
        assertEquals("Mixed 1", tile(tiles, 4));
        assertEquals("Merged 0", tile(tiles, 1));

        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tile starts the folder screen for a result; the test builds that screen itself from
        // the captured intent.
        Intent open = shadowOf(creation).getNextStartedActivityForResult().intent;
        Music_FolderWiseFile folder = Robolectric.buildActivity(Music_FolderWiseFile.class, open).setup().get();
        assertEquals("Trimmed", ((Toolbar) folder.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = folder.findViewById(R.id.listingview);
        // The listing fills asynchronously, so the test waits until both trim files are listed.
        TestMedia.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("second.mp3 00:03", text(row(list, 0), R.id.name) + " " + text(row(list, 0), R.id.time));
        assertEquals("00:02", text(row(list, 1), R.id.time));

        row(list, 1).findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog player = ShadowDialog.getLatestDialog();
        assertEquals("first.mp3", ((TextView) player.findViewById(R.id.name)).getText().toString());
        assertEquals("00:02", ((TextView) player.findViewById(R.id.total_time)).getText().toString());
        // The player's data source must be the tapped file, proving row 1 is first.mp3.
        assertEquals(DataSource.toDataSource(first.getPath()), shadowOf(folder.mp).getDataSource());
        assertTrue(folder.mp.isPlaying());
        player.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the player dialog releases the player and clears mp.
        assertNull(folder.mp);
        ((FileListAdapter2) list.getAdapter()).optionsListener.onPlayClick(1, false);
        Intent view = shadowOf(folder).getNextStartedActivity();
        assertEquals(Uri.fromFile(first), view.getData());
        assertEquals("audio/*", view.getType());

        // options is called again before each action, so every action starts from a freshly opened
        // dialog.
        Dialog options = options(list, 1);
        options.findViewById(R.id.share).performClick();
        // The share is wrapped in a chooser, so the real send intent is the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(folder).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(first), send.getParcelableExtra(Intent.EXTRA_STREAM));

        options(list, 1).findViewById(R.id.details).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("first.mp3", text(details.findViewById(R.id.title)));
        assertEquals(AudioUtils.formatFileSize(first.length()), text(details.findViewById(R.id.size)));
        assertEquals("00:02", text(details.findViewById(R.id.duration)));

        options(list, 1).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the delete removes first.mp3 from disk and from the store, keeps second's
        // row, and shrinks the list to 1.
        assertFalse(first.exists());
        assertEquals(0, rows(first));
        assertEquals(1, rows(second));
        assertEquals(1, list.getAdapter().getItemCount());

        folder.onBackPressed();
        assertTrue(folder.isFinishing());
        // Hands the folder screen's result back to the tiles screen by hand with the original
        // request intent, after which the Trimmed count reads 1.
        shadowOf(creation).receiveResult(open, shadowOf(folder).getResultCode(), shadowOf(folder).getResultIntent());
        assertEquals("Trimmed 1", tile(tiles, 0));
    }

    @Test
    public void withoutStoragePermissionAMissingFolderCountsNothing() {
        // Even with storage denied, the tiles still count 2 trimmed files, and the absent merge
        // folder counts 0.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(AudioUtils.storagePermissions);
        RecyclerView tiles = Robolectric.buildActivity(MyCreation.class).setup().get().findViewById(R.id.creationview);
        assertEquals("Trimmed 2", tile(tiles, 0));
        assertEquals("Merged 0", tile(tiles, 1));
    }

    @Test
    public void deletingAFileThatIsAlreadyGoneKeepsItsRowAndReportsNothing() {
        // Opens the folder screen directly with the extras used here for the trim listing: "Trim
        // Audio" and position 0.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Music_FolderWiseFile.class).putExtra("FILE_PATH_NAME", "Trim Audio").putExtra("Pos", 0);
        Music_FolderWiseFile folder = Robolectric.buildActivity(Music_FolderWiseFile.class, open).setup().get();
        RecyclerView list = folder.findViewById(R.id.listingview);
        TestMedia.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Removes first.mp3 from disk while its store row and list entry stay.
        assertTrue(first.delete());

        options(list, 1).findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the file already gone, the delete changes nothing. The list keeps 2 rows, the store
        // row stays, the confirm dialog stays open, and back sets no result.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, rows(first));
        assertTrue(confirm.isShowing());

        folder.onBackPressed();
        assertNull(shadowOf(folder).getResultIntent());
    }

    static Dialog options(RecyclerView list, int position) {
        row(list, position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static View row(RecyclerView list, int position) {
        // Measuring with 0, that is UNSPECIFIED, and laying out at 1080x1920 binds view holders
        // for the rows that fit. Without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A tile reads as its title, a space and its count, for example "Trimmed 2".
     */
    static String tile(RecyclerView tiles, int position) {
        View tile = row(tiles, position);
        return text(tile, R.id.title) + " " + text(tile, R.id.count);
    }

    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
