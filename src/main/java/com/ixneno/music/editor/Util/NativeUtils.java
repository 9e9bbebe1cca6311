/*
 * Builds the argument arrays that the editor screens pass to ffmpeg, and ConfirmSaveListener hands
 * one straight to the execute call. Every array starts with "-y", so an existing output file is
 * overwritten without a prompt. Numbers are joined into the strings with Java's default
 * formatting, so a float of 1.5 becomes "1.5".
 */
package com.ixneno.music.editor.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ffmpeg argument arrays of the editors. Times are in seconds; each array ends with the output path, whose
 * extension chooses the output format.
 */
public class NativeUtils {

    /**
     * "-ss" and "-t" come after the input, so they apply to the output: it keeps duration seconds
     * from start and is re-encoded to the output's format.
     */
    public static String[] trimCommand(String input, String start, String duration, String output) {
        return new String[]{"-y", "-i", input, "-ss", start, "-t", duration, output};
    }

    /**
     * Keeps only the first end seconds: ConfirmSaveListener passes the split point, so 45 keeps 0
     * to 45.
     */
    public static String[] firstPartCommand(String input, String end, String output) {
        return new String[]{"-y", "-i", input, "-t", end, output};
    }

    public static String[] secondPartCommand(String input, String start, String duration, String output) {
        return new String[]{"-y", "-i", input, "-ss", start, "-t", duration, output};
    }

    public static String[] copyCommand(String input, String start, String duration, String output) {
        // "-acodec copy" copies the audio stream without re-encoding, so the output extension has
        // to suit the input's codec.
        return new String[]{"-y", "-i", input, "-ss", start, "-t", duration, "-acodec", "copy", output};
    }

    public static String[] muteCommand(String input, int startSeconds, int endSeconds, String output) {
        // With 10 and 20 the filter reads "volume=enable='between(t,10,20)':volume=0": the volume
        // is zero only while t lies in that range, and the rest is unchanged.
        return new String[]{"-y", "-i", input, "-af", "volume=enable='between(t," + startSeconds + "," + endSeconds + ")':volume=0", output};
    }

    public static String[] volumeBoosterCommand(String input, int decibels, String output) {
        // A value of 6 gives "volume=6dB", and a negative value lowers the level.
        return new String[]{"-y", "-i", input, "-af", "volume=" + decibels + "dB", output};
    }

    public static String[] reverseCommand(String input, String output) {
        return new String[]{"-y", "-i", input, "-af", "areverse", output};
    }

    public static String[] audioConverterCommand(String input, String output) {
        return new String[]{"-y", "-i", input, output};
    }

    public static String[] videoToAudioCommand(String input, String output) {
        return new String[]{"-y", "-i", input, "-vn", output};
    }

    public static String[] compressCommand(String input, String channels, String bitrate, String sampleRate, String output) {
        return new String[]{"-y", "-i", input, "-ac", channels, "-b:a", bitrate, "-ar", sampleRate, output};
    }

    public static String[] mixAudioCommand(String first, String second, float firstVolume, float secondVolume, String durationMode, String output) {
        // Each input's audio is scaled by its own volume and labelled a0 or a1, then amix joins
        // the two; durationMode decides how long the mix lasts.
        return new String[]{"-y", "-i", first, "-i", second, "-filter_complex",
                "[0:a]volume=" + firstVolume + "[a0];[1:a]volume=" + secondVolume + "[a1];[a0][a1]amix=inputs=2:duration=" + durationMode,
                output};
    }

    /**
     * Joins the inputs one after the other in the given order. The filter text is added to the end of the concat
     * filter ("" for none) and the options go before the output (null for none).
     */
    public static String[] mergeCommand(String[] options, String filter, String[] inputs, String output) {
        List<String> command = new ArrayList<>(Arrays.asList("-y"));
        StringBuilder streams = new StringBuilder();
        for (int i = 0; i < inputs.length; i++) {
            command.add("-i");
            command.add(inputs[i]);
            streams.append("[").append(i).append(":a]");
        }
        command.add("-filter_complex");
        // For two inputs this reads "[0:a][1:a]concat=n=2:v=0:a=1" followed by filter, which gives
        // audio streams only and no video.
        command.add(streams + "concat=n=" + inputs.length + ":v=0:a=1" + filter);
        if (options != null) {
            command.addAll(Arrays.asList(options));
        }
        command.add(output);
        return command.toArray(new String[0]);
    }

    /** ffmpeg's atempo filter takes 0.5 to 2.0, the speed editor's range. */
    public static String[] speedCommand(String input, float speed, String output) {
        return new String[]{"-y", "-i", input, "-filter:a", "atempo=" + speed, output};
    }
}
