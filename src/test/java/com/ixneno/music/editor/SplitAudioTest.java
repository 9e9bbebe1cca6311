/*
 * Tests `SplitAudio`, which cuts a 10 s tone at a point chosen on a seek bar and saves the two
 * halves under two names. `open` starts the screen on the tone, and `save` opens the save dialog
 * from the menu, fills both name fields and confirms. The first test covers preview, the two
 * navigation buttons and a split at 4 s into 4 s and 6 s files. The second checks that a blank
 * second name stops the save.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.SplitAudio;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AudioUtils;
import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
public class SplitAudioTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SplitAudio open() {
        FileItem item = new FileItem();
        item.title = "tone";
        item.filePath = TestMedia.tone(folder.getRoot(), "tone.mp3", 10, 440).getPath();
        item.artist = "00:10";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitAudio.class).putExtra("PASS_MODEL_VALUES", item);
        return Robolectric.buildActivity(SplitAudio.class, intent).setup().get();
    }

    private static Dialog save(SplitAudio split, String first, String second) {
        // Saving starts from the toolbar's save item, and the dialog it shows is the latest one
        // Robolectric recorded.
        shadowOf(split).clickMenuItem(R.id.action_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText(first);
        ((EditText) dialog.findViewById(R.id.title_sub_file)).setText(second);
        dialog.findViewById(R.id.ok).performClick();
        return dialog;
    }

    @Test
    public void splitsAtTheChosenPointIntoTwoFiles() {
        SplitAudio split = open();
        assertEquals("tone", split.titleText.getText().toString());
        assertEquals("00:10", split.durationView.getText().toString());
        // The split point starts at 00:05, the middle of the 10 s tone.
        assertEquals("00:05", split.timeOfSplit.getText().toString());

        split.playView.performClick();
        // Playback starts from posted work, so the main looper is run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(split.mediaPlayer.isPlaying());
        split.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, split.mediaPlayer);

        split.addSongButton.performClick();
        assertEquals("SplitAudio", shadowOf(split).getNextStartedActivity().getStringExtra("PassValue"));
        split.songIcon.performClick();
        assertEquals(MyCreation.class.getName(), shadowOf(split).getNextStartedActivity().getComponent().getClassName());

        // Progress is in milliseconds: 4000 shows as "00:04".
        split.splitSeekBar.setProgress(4000);
        assertEquals("00:04", split.timeOfSplit.getText().toString());
        save(split, "first", "second");
        TestMedia.idleUntil(split::isFinishing);
        // A split at 4 s gives parts of 4 s and 6 s, which together make the full 10 s.
        assertEquals(4.0, TestMedia.duration(new File(AudioUtils.splitAudioDir, "first.mp3")), 0.1);
        assertEquals(6.0, TestMedia.duration(new File(AudioUtils.splitAudioDir, "second.mp3")), 0.1);
        assertFalse(split.audioFileInfo.dialog.isShowing());
        assertEquals(MyCreation.class.getName(), shadowOf(split).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameOnlyToasts() {
        SplitAudio split = open();
        Dialog dialog = save(split, "first", "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Leaving only the second name blank must also block the save, so the first file is not
        // written either.
        assertFalse(new File(AudioUtils.splitAudioDir, "first.mp3").exists());
    }
}
