package com.ixneno.music.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.EditText;

import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Audio made with the host's ffmpeg for the tests, made known to Robolectric's media shadows. */
public final class TestMedia {
    private TestMedia() {
    }

    /** A sine tone of the given length and pitch, registered with the media player and metadata shadows. */
    public static File tone(File dir, String name, double seconds, int frequency) {
        File file = new File(dir, name);
        dir.mkdirs();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds, file.getPath());
        register(file);
        return file;
    }

    /** Makes the file's real duration (read with ffprobe) known to MediaPlayer and MediaMetadataRetriever. */
    public static void register(File file) {
        long millis = Math.round(duration(file) * 1000);
        DataSource source = DataSource.toDataSource(file.getPath());
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) millis, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, file.getName());
    }

    /** The duration in seconds, as ffprobe reads it. */
    public static double duration(File file) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath()).trim());
    }

    /** One ffprobe entry of the first audio stream, such as "channels" or "sample_rate". */
    public static String audioStream(File file, String entry) {
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=" + entry, "-of", "csv=p=0", file.getPath()).trim();
    }

    /** Chooses Save in the screen's menu, types the name into the name dialog and confirms it. */
    public static Dialog saveAs(Activity screen, String name) {
        shadowOf(screen).clickMenuItem(R.id.action_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText(name);
        dialog.findViewById(R.id.ok).performClick();
        return dialog;
    }

    /** Idles the main looper, where the ffmpeg replacement reports, until the condition holds or a minute passes. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a host command and returns what it printed; fails the test when it fails. */
    public static String run(String... command) {
        try {
            List<String> args = new ArrayList<>(Arrays.asList(command));
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new AssertionError(String.join(" ", command) + " failed: " + out);
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The mean volume in dB of the file's first second after an audio filter, such as a low or high pass. */
    public static double firstSecondLevel(File file, String filter) {
        Matcher level = Pattern.compile("mean_volume: (-?[\\d.]+) dB")
                .matcher(run("ffmpeg", "-hide_banner", "-t", "1", "-i", file.getPath(), "-af", filter + ",volumedetect", "-f", "null", "-"));
        if (!level.find()) {
            throw new AssertionError("no level for " + file);
        }
        return Double.parseDouble(level.group(1));
    }
}
