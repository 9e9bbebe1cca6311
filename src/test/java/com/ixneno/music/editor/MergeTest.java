/*
 * Tests the merge screen. open builds one WAV tone per requested length, the first at 300 Hz and
 * the rest at 3000 Hz, marks each selected, and passes them as a parcelable list. Merging 3 s and
 * 4 s must give 7 s with the low tone first. The order is shown by comparing first-second levels
 * under lowpass and highpass filters. A blank name must keep the dialog, create no save progress
 * and write no file.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixneno.music.editor.activity.MergeAudio;
import com.ixneno.music.editor.activity.MyCreation;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import unnamed.AudioUtils;
import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
public class MergeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The merge screen as Select audio opens it, with the picks as the gallery lists them. */
    private MergeAudio open(double... seconds) {
        ArrayList<FileItem> songs = new ArrayList<>();
        for (int i = 0; i < seconds.length; i++) {
            File tone = TestMedia.tone(folder.getRoot(), "tone" + i + ".wav", seconds[i], i == 0 ? 300 : 3000);
            FileItem song = new FileItem(tone.getPath(), tone.getName(), 0);
            // The length is stored as min:sec text, for example 3 s → 3000 ms → "00:03", which the
            // row's time label shows.
            song.artist = AudioUtils.formatMinSec((long) (seconds[i] * 1000));
            song.selected = true;
            songs.add(song);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MergeAudio.class).putParcelableArrayListExtra("PASS_MODEL_VALUES", songs);
        return Robolectric.buildActivity(MergeAudio.class, intent).setup().get();
    }

    @Test
    public void mergesTheSongsInListOrder() {
        MergeAudio screen = open(3, 4);
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("tone0.wav", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("00:03", ((TextView) row.findViewById(R.id.time)).getText().toString());
        row.findViewById(R.id.play).performClick();
        // The shadow player does not prepare on its own; firing the prepared listener lets
        // playback start.
        shadowOf(screen.mediaPlayer).invokePreparedListener();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertTrue(screen.songs.get(0).enabled);

        TestMedia.saveAs(screen, "both");
        // Starting the save already clears the first song's enabled flag, before the screen
        // finishes.
        assertFalse(screen.songs.get(0).enabled);
        TestMedia.idleUntil(screen::isFinishing);
        File out = new File(AudioUtils.mergeAudioDir, "both.mp3");
        // 3 s + 4 s = 7 s, within 0.2 s.
        assertEquals(7.0, TestMedia.duration(out), 0.2);
        // The first second must come from the 300 Hz tone, so its level below 1 kHz must beat its
        // level above by more than 10. Joining the songs in reverse order would fail this.
        assertTrue(TestMedia.firstSecondLevel(out, "lowpass=f=1000") > TestMedia.firstSecondLevel(out, "highpass=f=1000") + 10);
        assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameWritesNothing() {
        MergeAudio screen = open(1, 1);
        Dialog dialog = TestMedia.saveAs(screen, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(screen.saveProgress);
        assertFalse(new File(AudioUtils.mergeAudioDir, ".mp3").exists());
    }
}
