/*
 * Tests the mix screen with a 3 s 300 Hz tone and a 5 s 3000 Hz tone. For each length mode the
 * screen previews both tracks together, stops them when the dialog closes, then saves. The output
 * must last 5 s for longest and 3 s for shortest, with level above -30 on both sides of 1 kHz, so
 * both tones are in it. Seeking the dialog's bar in longest mode must move both players, and a
 * blank name must write nothing.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixneno.music.editor.activity.MixAudio;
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
public class MixTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The mix screen as Select audio opens it: a low 3 s tone and a high 5 s tone. */
    private MixAudio open() {
        ArrayList<FileItem> songs = new ArrayList<>();
        // The frequency follows the length: 3 s gets 300 Hz and 5 s gets 3000 Hz. Unlike in the
        // merge test, the items are not marked selected.
        for (int seconds : new int[]{3, 5}) {
            File tone = TestMedia.tone(folder.getRoot(), "tone" + seconds + ".wav", seconds, seconds == 3 ? 300 : 3000);
            FileItem song = new FileItem(tone.getPath(), tone.getName(), 0);
            song.artist = AudioUtils.formatMinSec(seconds * 1000L);
            songs.add(song);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixAudio.class).putParcelableArrayListExtra("PASS_MODEL_VALUES", songs);
        return Robolectric.buildActivity(MixAudio.class, intent).setup().get();
    }

    @Test
    public void mixesBothSongsAsLongAsTheModeSays() {
        // Each mode gets a fresh screen, and both passes save under the same name in the mix
        // folder.
        for (int mode : new int[]{R.id.longest, R.id.shortest}) {
            MixAudio screen = open();
            assertEquals("tone3.wav", ((TextView) screen.findViewById(R.id.title)).getText().toString());
            // duration2 shows the longer track's length, 00:05, and the percentage label starts at
            // 100.
            assertEquals("00:05", ((TextView) screen.findViewById(R.id.duration2)).getText().toString());
            assertEquals("100", ((TextView) screen.findViewById(R.id.percentage)).getText().toString());
            screen.findViewById(R.id.play).performClick();
            // Play must start both players at once.
            assertTrue(screen.firstPlayer.isPlaying() && screen.secondPlayer.isPlaying());
            screen.dialog.dismiss();
            // Closing the preview dialog releases the players; the wait runs posted work until
            // firstPlayer is null.
            TestMedia.idleUntil(() -> screen.firstPlayer == null);
            assertNull(screen.firstPlayer);

            screen.formatGroup.check(mode);
            TestMedia.saveAs(screen, "mix");
            TestMedia.idleUntil(screen::isFinishing);
            File out = new File(AudioUtils.mixAudioDir, "mix.mp3");
            // Longest runs to the 5 s track's end and shortest stops with the 3 s one, each within
            // 0.2 s.
            assertEquals(mode == R.id.longest ? 5.0 : 3.0, TestMedia.duration(out), 0.2);
            assertTrue(TestMedia.firstSecondLevel(out, "lowpass=f=1000") > -30);
            assertTrue(TestMedia.firstSecondLevel(out, "highpass=f=1000") > -30);
            assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void seekingInLongestModeMovesBothTracks() {
        MixAudio screen = open();
        screen.formatGroup.check(R.id.longest);
        screen.findViewById(R.id.play).performClick();
        screen.dialogSeekBar.setProgress(2000);
        // setProgress does not simulate a drag, so onStopTrackingTouch is fired by hand and the
        // looper idled to run the seek. 2000 ms lies inside both the 3 s and the 5 s track.
        shadowOf(screen.dialogSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(screen.dialogSeekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, screen.secondPlayer.getCurrentPosition());
        assertEquals(2000, screen.firstPlayer.getCurrentPosition());
    }

    @Test
    public void emptyNameWritesNothing() {
        MixAudio screen = open();
        Dialog dialog = TestMedia.saveAs(screen, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(screen.saveProgress);
        assertFalse(new File(AudioUtils.mixAudioDir, ".mp3").exists());
    }
}
