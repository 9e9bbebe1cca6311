/*
 * Checks that `ReverseAudio` previews the chosen song and saves it played backwards. `open` builds
 * a 4 s tone whose pitch rises steadily and starts the screen on it. The saved file must keep its
 * length, and its first second must be higher pitched than its last, measured by zero-crossing
 * rate. A blank name must be refused without starting a save.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;


import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.ReverseAudio;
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

import unnamed.AudioUtils;
import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
public class ReverseAudioTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ReverseAudio open() {
        File sweep = new File(folder.getRoot(), "sweep.mp3");
        // The phase 2π(200+200t)t has an instantaneous frequency of 200+400t, so pitch climbs from
        // 200 Hz at 0 s to 1800 Hz at 4 s. Reversed, the file starts high and ends low.
        TestMedia.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "aevalsrc=sin(2*PI*(200+200*t)*t):d=4", sweep.getPath());
        TestMedia.register(sweep);
        FileItem item = new FileItem();
        item.title = "sweep";
        item.filePath = sweep.getPath();
        item.artist = "00:04";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReverseAudio.class).putExtra("PASS_MODEL_VALUES", item);
        return Robolectric.buildActivity(ReverseAudio.class, intent).setup().get();
    }

    /** How often one second of the file, from the given second, crosses zero: higher for a higher pitch. */
    private static double zeroCrossings(File file, int second) {
        String out = TestMedia.run("ffmpeg", "-hide_banner", "-ss", String.valueOf(second), "-t", "1", "-i", file.getPath(), "-af", "astats", "-f", "null", "-");
        // Takes the last "Zero crossings rate:" that astats prints. The offset of 20 is that
        // label's length, and the first word after it is the value.
        String rate = out.substring(out.lastIndexOf("Zero crossings rate:") + 20).trim().split("\\s")[0];
        return Double.parseDouble(rate);
    }

    @Test
    public void savesTheSongReversed() {
        ReverseAudio screen = open();
        assertEquals("sweep", screen.titleText.getText().toString());
        assertEquals("00:04", screen.durationView.getText().toString());

        screen.playText.performClick();
        assertTrue(screen.player.isPlaying());
        screen.appDialog.dismiss();
        TestMedia.idleUntil(() -> screen.player == null);

        TestMedia.saveAs(screen, "back");
        TestMedia.idleUntil(screen::isFinishing);
        File out = new File(AudioUtils.reverseAudioDir, "back.mp3");
        assertEquals(4.0, TestMedia.duration(out), 0.1);
        // Reversed, the first second covers roughly 1400–1800 Hz and the last roughly 200–600 Hz,
        // so crossings at second 0 must exceed twice those at second 3.
        assertTrue(zeroCrossings(out, 0) > 2 * zeroCrossings(out, 3));
        assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameOnlyToasts() {
        ReverseAudio screen = open();
        Dialog dialog = TestMedia.saveAs(screen, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A refused name must not create the progress holder, so `fileInfo` stays null.
        assertEquals(null, screen.fileInfo);
    }
}
