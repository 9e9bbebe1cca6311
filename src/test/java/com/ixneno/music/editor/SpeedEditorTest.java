/*
 * Drives the `SpeedEditor` screen with a 10 s tone: it previews at the chosen speed, then saves a
 * tempo-changed copy to the speed folder. A custom player shadow keeps playback parameters, so the
 * preview speed can be read back. The first test runs once at the fastest seek-bar step and once
 * at the slowest. It checks the shown factor, the player's speed, the saved length and the
 * hand-off to My Creation. The second test covers the screen opened from a folder, its "Add song"
 * and "My Creation" buttons, a blank name, and a run that fails because the source was deleted.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.SpeedEditor;
import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AudioUtils;
import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedEditorTest.ShadowSpeedPlayer.class)
public class SpeedEditorTest {
    /** Robolectric's player leaves the native playback parameters out: this one keeps them as a device does. */
    @Implements(MediaPlayer.class)
    public static class ShadowSpeedPlayer extends ShadowMediaPlayer {
        /**
         * Starts from default parameters and returns whatever was last set, so reading back after
         * the screen sets a speed yields that speed.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The screen as Select audio opens it for a 10 s tone: from the gallery, or from a folder ("isFromFile"). */
    private SpeedEditor open(boolean fromFile) {
        File song = TestMedia.tone(folder.getRoot(), "tone.mp3", 10, 440);
        // Duration is 0 here. The screen's duration text comes from `artist`, which the "00:10"
        // checks confirm.
        FileItem item = new FileItem(song.getPath(), "tone", 0);
        item.artist = "00:10";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedEditor.class)
                .putExtra("PASS_MODEL_VALUES", item).putExtra("isFromFile", fromFile);
        return Robolectric.buildActivity(SpeedEditor.class, intent).setup().get();
    }

    @Test
    public void changesTheTempoIntoTheSpeedFolder() {
        // Step 15 shows 2.0x and step 0 shows 0.5x, so the 10 s tone must save as 5 s and 20 s
        // respectively, within 0.2 s.
        for (int step : new int[]{15, 0}) {
            SpeedEditor screen = open(false);
            assertEquals("tone", screen.titleText.getText().toString());
            assertEquals("00:10", screen.durationView.getText().toString());
            assertEquals("1.0x", screen.speedText.getText().toString());
            // The starting speed must be the factor at the seek bar's initial step, which reads
            // "1.0x".
            assertEquals(screen.speedFactors[screen.speedSeekBar.getProgress()], screen.speed, 0);

            screen.speedSeekBar.setProgress(step);
            assertEquals(step == 15 ? "2.0x" : "0.5x", screen.speedText.getText().toString());
            screen.playText.performClick();
            // Playback starts after posted work runs, so this waits for it rather than checking at
            // once.
            TestMedia.idleUntil(() -> screen.mediaPlayer.isPlaying());
            assertTrue(screen.mediaPlayer.isPlaying());
            assertEquals(screen.speed, screen.mediaPlayer.getPlaybackParams().getSpeed(), 0.001);
            screen.dialog.dismiss();
            // Dismissing the dialog must release the player and clear the field.
            TestMedia.idleUntil(() -> screen.mediaPlayer == null);
            assertNull(screen.mediaPlayer);

            TestMedia.saveAs(screen, "speed" + step);
            TestMedia.idleUntil(screen::isFinishing);
            File out = new File(AudioUtils.speedEditorDir, "speed" + step + ".mp3");
            assertEquals(step == 15 ? 5.0 : 20.0, TestMedia.duration(out), 0.2);
            assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void emptyNameOrFailedRunWritesNothing() {
        SpeedEditor screen = open(true);
        assertEquals("00:10", screen.durationView.getText().toString());
        screen.addSongButton.performClick();
        // From a folder, "Add song" reopens the picker tagged "SpeedEditor".
        assertEquals("SpeedEditor", shadowOf(screen).getNextStartedActivity().getStringExtra("PassValue"));
        screen.songImage.performClick();
        assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Dialog dialog = TestMedia.saveAs(screen, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A refused name must not create the progress holder.
        assertNull(screen.saveProgress);

        // Deleting the source makes the speed run fail, so the save path reaches its error branch.
        new File(screen.audioModel.filePath).delete();
        TestMedia.saveAs(screen, "broken");
        TestMedia.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Oops"));
        assertEquals("Oops..!! Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.saveProgress.dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(new File(AudioUtils.speedEditorDir, "broken.mp3").exists());
        // After a failure nothing may be started, so the screen does not move on to My Creation.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
