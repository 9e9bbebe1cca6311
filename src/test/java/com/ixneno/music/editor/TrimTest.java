/*
 * Robolectric tests of the trim screen on sine tones that ffmpeg makes and TestMedia registers.
 * open() passes a FileItem in PASS_MODEL_VALUES whose artist field carries the duration text.
 * drag() turns bar values into touch events on the range bar. The first test cuts 2 to 5 seconds
 * of a 10-second tone, plays the selection, and then cuts from the start and the whole length. The
 * second checks that an empty name only toasts and that a deleted source file fails without
 * closing the screen or leaving output.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;


import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.ixneno.music.editor.activity.MyCreation;
import com.ixneno.music.editor.activity.Trim;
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
import unnamed.TrimCallback;

@RunWith(RobolectricTestRunner.class)
public class TrimTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * item.artist holds "00:10", which the screen shows as the duration text.
     */
    private Trim open(File song) {
        FileItem item = new FileItem();
        item.title = "tone";
        item.filePath = song.getPath();
        item.artist = "00:10";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Trim.class).putExtra("PASS_MODEL_VALUES", item);
        return Robolectric.buildActivity(Trim.class, intent).setup().get();
    }

    /** Drags the thumb at one value of the bar to another. */
    static void drag(CrystalRangeSeekbar bar, float from, float to) {
        // Uses the bar's 12 dp thumb radius and maps a value linearly onto the track between
        // radius and width minus radius; for example, with a width of 1000 px and a density of 1,
        // the value 3000 of 10000 lands at 12 + 0.3 × 976 = 304.8 px. The press lands on the
        // nearer thumb, and the move then carries that thumb to the target value.
        float radius = 12 * bar.getResources().getDisplayMetrics().density;
        float[] x = {radius + from / bar.absoluteMaxValue * (bar.getWidth() - 2 * radius), radius + to / bar.absoluteMaxValue * (bar.getWidth() - 2 * radius)};
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x[0], 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x[1], 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x[1], 10, 0));
    }

    @Test
    public void trimsTheChosenRangeIntoTheTrimFolder() {
        Trim trim = open(TestMedia.tone(folder.getRoot(), "tone.mp3", 10, 440));
        assertEquals("tone", trim.titleText.getText().toString());
        assertEquals("00:10", trim.durationText.getText().toString());
        // The maximum comes from ffprobe's duration, rounded to milliseconds, so a 50 ms tolerance
        // is allowed.
        assertEquals(10000, trim.rangeSeekbar.absoluteMaxValue, 50);
        assertEquals("00:03", trim.minText.getText().toString());

        // The thumbs are expected to start at 3000 and 7000 ms. They are moved to 2050 and 5050
        // rather than 2000 and 5000, so pixel rounding cannot drop them below 2 and 5 seconds,
        // which gives 00:02, 00:05 and a 00:03 selection.
        drag(trim.rangeSeekbar, 3000, 2050);
        drag(trim.rangeSeekbar, 7000, 5050);
        assertEquals("00:02", trim.minText.getText().toString());
        assertEquals("00:05", trim.maxText.getText().toString());

        trim.playButton.performClick();
        assertTrue(trim.mediaPlayer.isPlaying());
        assertEquals("00:03", trim.selectedDurationText.getText().toString());
        // After the loading dialog is dismissed, the 3-second preview plays out, and the screen is
        // expected to set mediaPlayer to null.
        trim.loadingDialog.dismiss();
        TestMedia.idleUntil(() -> trim.mediaPlayer == null);
        assertEquals(null, trim.mediaPlayer);

        TestMedia.saveAs(trim, "cut");
        TestMedia.idleUntil(trim::isFinishing);
        File out = new File(AudioUtils.trimAudioDir, "cut.mp3");
        assertEquals(3.0, TestMedia.duration(out), 0.1);
        // The progress text shows the selected length as its total, 00:02 or 00:03 depending on
        // rounding.
        new TrimCallback(trim, 3000).onProgress("size=N/A time=N/A bitrate=N/A speed=N/A");
        assertTrue(trim.fileInfo.progressText.getText().toString().matches("\\d+ % \\(00:0\\d/00:0[23]\\)"));
        assertFalse(trim.fileInfo.dialog.isShowing());
        assertEquals(MyCreation.class.getName(), shadowOf(trim).getNextStartedActivity().getComponent().getClassName());

        // The tone is still registered from the first test, so it can be opened again without
        // running ffmpeg. Only the low thumb moves to 0, and the high thumb stays at 7 s, so the
        // total shown is 00:07.
        Trim head = open(new File(folder.getRoot(), "tone.mp3"));
        drag(head.rangeSeekbar, 3000, 0);
        TestMedia.saveAs(head, "head");
        TestMedia.idleUntil(head::isFinishing);
        assertTrue(head.fileInfo.progressText.getText().toString().endsWith("/00:07)"));

        Trim whole = open(new File(folder.getRoot(), "tone.mp3"));
        drag(whole.rangeSeekbar, 3000, 0);
        // 20000 lies past the end; the stub bar clamps it to maxValue, so the cut keeps the whole
        // 10 seconds.
        drag(whole.rangeSeekbar, 7000, 20000);
        TestMedia.saveAs(whole, "whole");
        TestMedia.idleUntil(whole::isFinishing);
        assertEquals(10.0, TestMedia.duration(new File(AudioUtils.trimAudioDir, "whole.mp3")), 0.1);
    }

    @Test
    public void emptyNameOrFailedCommandOnlyToasts() {
        File song = TestMedia.tone(folder.getRoot(), "tone.mp3", 4, 440);
        Trim trim = open(song);
        Dialog dialog = TestMedia.saveAs(trim, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // With the source deleted, ffmpeg fails: the screen must toast the error, close the
        // progress dialog, stay open and write no file.
        song.delete();
        TestMedia.saveAs(trim, "gone");
        TestMedia.idleUntil(() -> "Oops..!! Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Oops..!! Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(trim.fileInfo.dialog.isShowing());
        assertFalse(trim.isFinishing());
        assertFalse(new File(AudioUtils.trimAudioDir, "gone.mp3").exists());
    }
}
