/*
 * Robolectric tests of the tag editor screen, run against a real MP3 that the host's ffmpeg writes
 * with the title "Old" and the artist "A". Each test builds the screen through open(), which
 * passes the song's path in the FILE_PATH_NAME extra. The first test checks that the fields start
 * filled from the file, picks a cover through a faked gallery result, saves under a new name and
 * reads the tags back with jaudiotagger. The second checks that an empty name leaves the dialog
 * open and writes nothing. Asynchronous work is awaited by idling the main looper through
 * TestMedia.idleUntil.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.TagEditor;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AudioUtils;
import unnamed.TagEditorCallback;

@RunWith(RobolectricTestRunner.class)
public class TagEditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Registering the song gives the media shadows its real duration, and permissions are granted
     * before setup() so that they are already in place when the screen is created.
     */
    private TagEditor open() {
        File song = new File(folder.getRoot(), "song.mp3");
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=3", "-metadata", "title=Old", "-metadata", "artist=A", song.getPath());
        TestMedia.register(song);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AudioUtils.storagePermissions);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagEditor.class).putExtra("FILE_PATH_NAME", song.getPath());
        return Robolectric.buildActivity(TagEditor.class, intent).setup().get();
    }

    /**
     * Chooses Save, types the name into the dialog's title field and confirms it; this does the
     * same steps as TestMedia.saveAs.
     */
    private static Dialog save(TagEditor editor, String name) {
        shadowOf(editor).clickMenuItem(R.id.action_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText(name);
        dialog.findViewById(R.id.ok).performClick();
        return dialog;
    }

    @Test
    public void savesTheEditedTagsAndPickedCover() throws Exception {
        TagEditor editor = open();
        assertEquals("Old", editor.titleInput.getText().toString());
        assertEquals("A", editor.artistInput.getText().toString());

        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", "cover.png");
        values.put("relative_path", "Pictures/");
        // The insert creates a row in Robolectric's MediaStore, and its _data column gives the
        // file path behind the row; ffmpeg then writes an 8x8 red image there, after mkdirs
        // creates any missing folder, so the picked URI points at a real file.
        Uri picked = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor row = resolver.query(picked, new String[]{"_data"}, null, null, null);
        row.moveToFirst();
        File cover = new File(row.getString(0));
        row.close();
        cover.getParentFile().mkdirs();
        TestMedia.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:s=8x8", "-frames:v", "1", cover.getPath());
        editor.addImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Hands the picked URI back as if the gallery had returned it; equal lengths show that the
        // editor's own copy at pickedImagePath holds the whole image.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(editor.imageChanged);
        assertEquals(cover.length(), new File(editor.pickedImagePath).length());
        TestMedia.idleUntil(() -> editor.coverImage.getDrawable() != null);
        assertNotNull(editor.coverImage.getDrawable());

        editor.titleInput.setText("New");
        save(editor, "tagged");
        // The save output is named from the dialog text plus ".mp3" in tagEditorDir, so "tagged"
        // gives tagged.mp3; only the title was edited, so the artist must still be A.
        TestMedia.idleUntil(editor::isFinishing);
        Tag tag = AudioFileIO.read(new File(AudioUtils.tagEditorDir, "tagged.mp3")).getTag();
        assertEquals("New", tag.getFirst(FieldKey.TITLE));
        assertEquals("A", tag.getFirst(FieldKey.ARTIST));
        assertFalse(editor.audioFileInfo.dialog.isShowing());
        // A progress line whose values are all N/A is fed to a fresh callback after the run; the
        // test passes only if this does not throw.
        new TagEditorCallback(editor).onProgress("size=N/A time=N/A bitrate=N/A speed=N/A");
        assertEquals(MyCreation.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameOnlyToasts() {
        TagEditor editor = open();
        Dialog dialog = save(editor, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // An empty name would give the file ".mp3", so its absence shows that nothing was written.
        assertFalse(new File(AudioUtils.tagEditorDir, ".mp3").exists());
    }
}
