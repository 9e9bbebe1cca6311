/*
 * Drives the `RemovePart` screen under Robolectric in its three modes and checks the files it
 * writes with ffmpeg. The modes are "IS_REMOVE", "IS_MUTE" and "IS_BOOST", chosen by the
 * `iS_REMOVE_OR_MUTE` extra. `open` builds the screen from a `FileItem`, and the range seek bar is
 * dragged to pick a part. `save` types a name and waits for the screen to finish and hand off to
 * My Creation. The source tone ends in 2 s of silence, so length and loudness at known offsets
 * show which part was cut, muted or boosted. The second test checks that a blank name or a failing
 * ffmpeg run leaves the screen open and writes nothing.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;


import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.RemovePart;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AudioUtils;
import unnamed.FileItem;
import unnamed.RemovePartCallback;

@RunWith(RobolectricTestRunner.class)
public class RemovePartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The screen shows `artist` as its duration text, as the "00:10" check on `durationView`
     * confirms, so the item carries the length there.
     */
    private static RemovePart open(File song, String mode) {
        FileItem item = new FileItem();
        item.title = "tone";
        item.filePath = song.getPath();
        item.artist = "00:10";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemovePart.class)
                .putExtra("PASS_MODEL_VALUES", item).putExtra("iS_REMOVE_OR_MUTE", mode);
        // `setup()` runs the activity through create, start and resume, so its views and intent
        // values are in place before the test touches them.
        return Robolectric.buildActivity(RemovePart.class, intent).setup().get();
    }

    /** Saves under the name and waits for My Creation; returns the written file. */
    private static File save(RemovePart part, String name, String dir) {
        TestMedia.saveAs(part, name);
        // Saving runs off the test thread, so this waits until the screen calls finish before
        // looking at the started activity or the file.
        TestMedia.idleUntil(part::isFinishing);
        assertEquals(MyCreation.class.getName(), shadowOf(part).getNextStartedActivity().getComponent().getClassName());
        return new File(dir, name + ".mp3");
    }

    /** The mean volume in dB of a stretch of the file. */
    private static double meanVolume(File file, String start, String length) {
        String out = TestMedia.run("ffmpeg", "-ss", start, "-t", length, "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-");
        // Unlike the `level` helper in `NativeUtilsTest`, this pattern also accepts "-inf", which
        // volumedetect reports for fully silent audio.
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+|-inf) dB").matcher(out);
        // The ffmpeg output is the failure message, so a missing level line shows what ffmpeg
        // printed.
        assertTrue(out, m.find());
        // Maps pure silence to −200 dB, so the "< −80" checks still hold and `parseDouble` is
        // never given "-inf".
        return m.group(1).equals("-inf") ? -200 : Double.parseDouble(m.group(1));
    }

    @Test
    public void removesMutesAndBoostsTheChosenPart() {
        // a 10 s tone whose last 2 s are silent, so that each kept part can be told by where the silence lands
        File song = new File(folder.getRoot(), "tone.mp3");
        // The volume filter is enabled only from t ≥ 8, zeroing seconds 8–10 and leaving 0–8 at
        // full tone.
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=10", "-af", "volume=enable='gte(t,8)':volume=0", song.getPath());
        TestMedia.register(song);
        RemovePart part = open(song, "IS_REMOVE");
        assertEquals("tone", part.titleText.getText().toString());
        assertEquals("00:10", part.durationView.getText().toString());
        // After this drag the screen must show a selection from 00:03 to 00:05.
        TrimTest.drag(part.rangeSeekbar, 7000, 5000);
        assertEquals("00:03", part.minText.getText().toString());
        assertEquals("00:05", part.maxText.getText().toString());

        part.playText.performClick();
        assertTrue(part.player.isPlaying());
        assertEquals("00:08", part.timeText.getText().toString());
        // Dismissing the play dialog must release the player, and the wait below depends on that
        // field becoming null.
        part.appDialog.dismiss();
        TestMedia.idleUntil(() -> part.player == null);
        assertEquals(null, part.player);

        part.addSongButton.performClick();
        // "Add song" reopens the picker tagged "IS_REMOVE_PART", so a new pick returns to this
        // editor.
        assertEquals("IS_REMOVE_PART", shadowOf(part).getNextStartedActivity().getStringExtra("PassValue"));

        File removed = save(part, "cut", AudioUtils.removePartDir);
        // Removing 3–5 s from 10 s leaves 8 s, and the silence that was at 8–10 s moves to 6–8 s.
        // The window 6.2–7.8 s must be silent, while 2–3 s, before the cut, still carries tone.
        assertEquals(8.0, TestMedia.duration(removed), 0.15);
        assertTrue(meanVolume(removed, "6.2", "1.6") < -80 && meanVolume(removed, "2", "1") > -30);
        // The two intermediate pieces the screen cut and joined must be gone after a successful
        // save.
        assertFalse(new File(part.firstPartPath).exists() || new File(part.secondPartPath).exists());
        // A progress line with no parsable time must be accepted without throwing.
        new RemovePartCallback(part, 8000).onProgress("size=N/A time=N/A bitrate=N/A speed=N/A");

        RemovePart start = open(song, "IS_REMOVE");
        TrimTest.drag(start.rangeSeekbar, 3000, 0);
        TrimTest.drag(start.rangeSeekbar, 7000, 2000);
        // The 2 s part picked from the start is removed, leaving 8 s with the silence again at 6–8
        // s.
        File fromStart = save(start, "head", AudioUtils.removePartDir);
        assertEquals(8.0, TestMedia.duration(fromStart), 0.15);
        assertTrue(meanVolume(fromStart, "6.2", "1.6") < -80);

        RemovePart mute = open(song, "IS_MUTE");
        TrimTest.drag(mute.rangeSeekbar, 7000, 5000);
        File muted = save(mute, "muted", AudioUtils.mutePartDir);
        // Muting keeps the full 10 s. Only 3.2–4.8 s, inside the muted 3–5 s, must be silent, and
        // 5.5–7.5 s must keep the source level within 1 dB.
        assertEquals(10.0, TestMedia.duration(muted), 0.15);
        assertTrue(meanVolume(muted, "3.2", "1.6") < -80);
        assertEquals(meanVolume(song, "5.5", "2"), meanVolume(muted, "5.5", "2"), 1);

        RemovePart boost = open(song, "IS_BOOST");
        // In boost mode this seek bar sets the gain: progress 26 must read "6db" and raise the
        // saved file's mean level by 6 dB.
        boost.volumeSeekBar.setProgress(26);
        assertEquals("6db", boost.maxText.getText().toString());
        File boosted = save(boost, "loud", AudioUtils.volumeBoosterDir);
        assertEquals(10.0, TestMedia.duration(boosted), 0.15);
        assertEquals(6, meanVolume(boosted, "0", "10") - meanVolume(song, "0", "10"), 0.5);
    }

    @Test
    public void emptyNameOrFailedCommandOnlyToasts() {
        File song = TestMedia.tone(folder.getRoot(), "tone.mp3", 4, 440);
        RemovePart part = open(song, "IS_REMOVE");
        // A blank name must be refused with a toast while the name dialog stays up for another
        // try.
        Dialog dialog = TestMedia.saveAs(part, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Deleting the source makes the next ffmpeg run fail. The same dialog is then reused with
        // a valid name.
        song.delete();
        ((EditText) dialog.findViewById(R.id.title)).setText("gone");
        dialog.findViewById(R.id.ok).performClick();
        TestMedia.idleUntil(() -> "Oops..!! Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Oops..!! Something Went Wrong", ShadowToast.getTextOfLatestToast());
        // On failure the progress dialog must close and the screen stays open, with no output left
        // in the remove folder.
        assertFalse(part.fileInfo.dialog.isShowing());
        assertFalse(part.isFinishing());
        assertFalse(new File(AudioUtils.removePartDir, "gone.mp3").exists());
    }
}
