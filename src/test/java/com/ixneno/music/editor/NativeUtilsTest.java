/*
 * Runs the editors' static ffmpeg argument builders against the real ffmpeg on the host and checks
 * the files they produce. Each test makes a 4 s 440 Hz tone in a temporary folder. It passes a
 * builder's array through `ffmpeg(...)`, which runs it and returns the output file. It then
 * measures that file's length with `TestMedia.duration` or its loudness with `level`. No Android
 * runtime is involved, so these tests need an `ffmpeg` binary on the path.
 */
package com.ixneno.music.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixneno.music.editor.Util.NativeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The editors' ffmpeg argument arrays, run through the host's ffmpeg on a 4 s tone. */
public class NativeUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Uses ffmpeg's lavfi source to synthesise a 440 Hz sine lasting exactly 4 s, so every
     * expected length and level below is measured against a known input.
     */
    private File tone() {
        File file = new File(folder.getRoot(), "tone.mp3");
        TestMedia.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=4", file.getPath());
        return file;
    }

    private File out(String name) {
        return new File(folder.getRoot(), name);
    }

    /**
     * Prepends `-v error` so only failures are printed. The result assumes the builder puts its
     * output path last; if it does not, the returned `File` points at the wrong argument.
     */
    private static File ffmpeg(String[] args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error"));
        command.addAll(Arrays.asList(args));
        TestMedia.run(command.toArray(new String[0]));
        return new File(args[args.length - 1]);
    }

    /** The mean volume in dB of a stretch of the file. */
    private static double level(File file, String start, String length) {
        // volumedetect writes a report rather than a file, and `-f null -` discards the decoded
        // audio, so the mean level is all this run yields.
        String out = TestMedia.run("ffmpeg", "-hide_banner", "-ss", start, "-t", length, "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-");
        // The DOTALL regex swaps the whole output for the captured number. If no `mean_volume`
        // line is found, the full text is left in place and `parseDouble` throws, failing the
        // test.
        return Double.parseDouble(out.replaceAll("(?s).*mean_volume: (-?[\\d.]+) dB.*", "$1"));
    }

    @Test
    public void cutsKeepTheirStartAndLength() {
        String in = tone().getPath();
        // Each expected length has a 0.1 s tolerance. For `copyCommand` with "3" and "2", the
        // expected 1.0 s equals the 4 s tone less its first 3 s.
        assertEquals(1.5, TestMedia.duration(ffmpeg(NativeUtils.firstPartCommand(in, "1.5", out("first.mp3").getPath()))), 0.1);
        assertEquals(2.5, TestMedia.duration(ffmpeg(NativeUtils.secondPartCommand(in, "1.5", "2.5", out("second.mp3").getPath()))), 0.1);
        assertEquals(1.0, TestMedia.duration(ffmpeg(NativeUtils.copyCommand(in, "3", "2", out("copy.mp3").getPath()))), 0.1);
    }

    @Test
    public void muteSilencesOnlyItsPartAndBoostRaisesTheLevel() {
        File in = tone();
        File muted = ffmpeg(NativeUtils.muteCommand(in.getPath(), 1, 2, out("mute.mp3").getPath()));
        // The window 1.2–1.8 s sits 0.2 s inside the muted span 1–2 s, so any fade at the edges
        // cannot pull the mean above −80 dB.
        assertTrue(level(muted, "1.2", "0.6") < -80);
        // A stretch after the muted span (2.5–3.5 s) must match the untouched input within 0.5 dB,
        // which shows the mute did not spill past its end.
        assertEquals(level(in, "2.5", "1"), level(muted, "2.5", "1"), 0.5);
        File boosted = ffmpeg(NativeUtils.volumeBoosterCommand(in.getPath(), 6, out("boost.mp3").getPath()));
        // A boost of 6 must raise the mean over the whole 4 s by 6 dB, within 0.5 dB.
        assertEquals(level(in, "0", "4") + 6, level(boosted, "0", "4"), 0.5);
    }
}
