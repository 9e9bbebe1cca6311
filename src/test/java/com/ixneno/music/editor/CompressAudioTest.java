/*
 * Checks the compress screen end to end. It builds a 3 s stereo 44.1 kHz WAV with ffmpeg, opens
 * the screen on it and previews it. It then picks a bitrate, a sample rate and mono, and saves.
 * The output is probed for sample rate, channels and bit rate together, and for its length. A
 * blank name must keep the dialog open and leave audioFileInfo null.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixneno.music.editor.activity.CompressAudio;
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

import unnamed.AudioUtils;
import unnamed.CompressAudioCallback;
import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
public class CompressAudioTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The source is 2 channels at 44100 Hz, so the mono and 22050 Hz results can only come from
     * the chosen settings. item.artist carries the duration text the screen shows, so "00:03" here
     * must match the label asserted later.
     */
    private CompressAudio open() {
        File wav = new File(folder.getRoot(), "tone.wav");
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=3", "-ac", "2", "-ar", "44100", wav.getPath());
        TestMedia.register(wav);
        FileItem item = new FileItem(wav.getPath(), "tone", 0);
        item.artist = "00:03";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressAudio.class).putExtra("PASS_MODEL_VALUES", item);
        return Robolectric.buildActivity(CompressAudio.class, intent).setup().get();
    }

    @Test
    public void compressesToMonoAtTheChosenRateAndBitrate() {
        CompressAudio screen = open();
        assertEquals("tone", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("00:03", ((TextView) screen.findViewById(R.id.duration)).getText().toString());
        screen.findViewById(R.id.play).performClick();
        // Playback starts asynchronously, so the test waits for isPlaying before asserting it.
        TestMedia.idleUntil(() -> screen.mediaPlayer.isPlaying());
        assertTrue(screen.mediaPlayer.isPlaying());
        // Dismissing the progress dialog stops the preview; the wait runs queued work until
        // mediaPlayer is cleared.
        screen.progressDialog.dismiss();
        TestMedia.idleUntil(() -> screen.mediaPlayer == null);

        ((Spinner) screen.findViewById(R.id.bitrate)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.samplerate)).setSelection(2);
        // Clicking stereo and then mono leaves mono chosen whatever the starting state was.
        screen.findViewById(R.id.stereo).performClick();
        screen.findViewById(R.id.mono).performClick();
        TestMedia.idleUntil(() -> true);
        TestMedia.saveAs(screen, "small");
        TestMedia.idleUntil(screen::isFinishing);

        File out = new File(AudioUtils.compressAudioDir, "small.mp3");
        // ffprobe prints fields in its own stream order, sample rate before channels, so the
        // expected text is 22050,1,32000 rather than the requested order.
        assertEquals("22050,1,32000", TestMedia.audioStream(out, "channels,sample_rate,bit_rate"));
        assertEquals(3.0, TestMedia.duration(out), 0.1);
        assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Feeds the progress callback a line where every value is N/A after the screen has
        // finished. The test passes only if that call does not throw.
        new CompressAudioCallback(screen).onProgress("size=N/A time=N/A bitrate=N/A speed=N/A");
    }

    @Test
    public void emptyNameWritesNothing() {
        CompressAudio screen = open();
        Dialog dialog = TestMedia.saveAs(screen, "");
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(screen.audioFileInfo);
    }
}
