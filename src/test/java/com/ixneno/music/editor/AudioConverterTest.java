/*
 * Drives the converter screen under Robolectric with real media files. Each run opens the screen
 * from an intent carrying a FileItem, checks the title and duration labels, previews the file,
 * saves through the name dialog, and probes the written file. The item's selected flag picks the
 * path. True treats the input as audio and expects an mp3 in the converter folder. False treats it
 * as video: play hands off to an outside viewer, and save keeps only the sound in the
 * video-to-audio folder. A blank name must leave the dialog open and write nothing.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixneno.music.editor.activity.AudioConverter;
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
import unnamed.FileItem;

@RunWith(RobolectricTestRunner.class)
public class AudioConverterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Puts the FileItem under the "PASS_MODEL_VALUES" extra the screen reads, then runs setup so
     * the activity is created, started and resumed before any view is touched. The audio flag is
     * stored in item.selected.
     */
    private static AudioConverter open(File file, boolean audio) {
        FileItem item = new FileItem(file.getPath(), file.getName(), 0);
        item.selected = audio;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioConverter.class).putExtra("PASS_MODEL_VALUES", item);
        return Robolectric.buildActivity(AudioConverter.class, intent).setup().get();
    }

    /** Saves under the given name through the menu's name dialog and waits for the screen to finish. */
    private static void save(AudioConverter screen, String name) {
        TestMedia.saveAs(screen, name);
        TestMedia.idleUntil(screen::isFinishing);
    }

    @Test
    public void convertsAudioAndTakesTheSoundOutOfVideo() {
        // A 2 s tone, so the duration label must read 00:02 and the output must probe at 2.0 s
        // within 0.1.
        File wav = TestMedia.tone(folder.getRoot(), "tone.wav", 2, 440);
        AudioConverter screen = open(wav, true);
        assertEquals("tone.wav", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("00:02", ((TextView) screen.findViewById(R.id.duration)).getText().toString());
        screen.findViewById(R.id.play).performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        // Closing the player dialog is what releases the player, so the test waits until the field
        // is cleared.
        screen.dialog.dismiss();
        TestMedia.idleUntil(() -> screen.mediaPlayer == null);
        assertNull(screen.mediaPlayer);

        save(screen, "converted");
        File out = new File(AudioUtils.audioConverterDir, "converted.mp3");
        assertEquals("mp3", TestMedia.audioStream(out, "codec_name"));
        assertEquals(2.0, TestMedia.duration(out), 0.1);
        // A finished save ends this screen and starts the creations list.
        assertEquals(MyCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        File mp4 = new File(folder.getRoot(), "clip.mp4");
        // ffmpeg's lavfi inputs give a 2 s sine as the audio track and a 64x64 blue picture as
        // video, and -shortest ends the file at the shorter stream.
        TestMedia.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=2", "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=2",
                "-shortest", mp4.getPath());
        TestMedia.register(mp4);
        AudioConverter video = open(mp4, false);
        // With selected false, play does not use an in-app player; it starts an ACTION_VIEW intent
        // typed video/mp4.
        video.findViewById(R.id.play).performClick();
        Intent viewer = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("video/mp4", viewer.getType());

        save(video, "sound");
        out = new File(AudioUtils.videoToAudioDir, "sound.mp3");
        // ffprobe prints one codec_type line per stream, so a single trimmed "audio" shows the
        // picture stream was dropped.
        assertEquals("audio", TestMedia.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.getPath()).trim());
        assertEquals(MyCreation.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameWritesNothing() {
        AudioConverter screen = open(TestMedia.tone(folder.getRoot(), "tone.wav", 1, 440), true);
        Dialog dialog = TestMedia.saveAs(screen, "");
        // The blank name is refused with a toast and the dialog stays up. No ".mp3" file appears,
        // and audioFileInfo stays null, so the save never began.
        assertEquals("Please Enter Valid File Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(new File(AudioUtils.audioConverterDir, ".mp3").exists());
        assertNull(screen.audioFileInfo);
    }
}
