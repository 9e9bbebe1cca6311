/* Replacement of the FFmpegAndroid library, whose Android executables cannot run on this host: it runs the host's ffmpeg with the same arguments. */
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one ffmpeg command at a time off the main thread. The handler hears of the start, of each line that ffmpeg
 * prints as progress, of success or failure with the whole output, and of the finish, all on the main looper; a
 * killed run is not reported.
 */
public class FFmpeg {
    private static FFmpeg instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Process process;

    /**
     * The context goes unused here, while the library uses it to find its own files.
     */
    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /**
     * Fails only when no executable named ffmpeg is on the host's PATH, whereas the library checks
     * whether the device's CPU is supported.
     */
    public void loadBinary(FFmpegLoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        handler.onStart();
        if (findBinary() == null) {
            handler.onFailure();
            handler.onFinish();
            throw new FFmpegNotSupportedException("ffmpeg is not installed on this host");
        }
        handler.onSuccess();
        handler.onFinish();
    }

    public synchronized void execute(String[] cmd, FFmpegExecuteResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (isFFmpegCommandRunning()) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        List<String> command = new ArrayList<>();
        // Runs the host's ffmpeg instead of the binary that loadBinary installs in the library.
        command.add("ffmpeg");
        command.addAll(Arrays.asList(cmd));
        mainHandler.post(handler::onStart);
        StringBuilder output = new StringBuilder();
        final Process started;
        try {
            started = new ProcessBuilder(command).redirectErrorStream(true).redirectInput(new File("/dev/null")).start();
        } catch (IOException e) {
            finish(handler, false, e.toString());
            return;
        }
        process = started;
        new Thread(() -> {
            boolean success = false;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(started.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String progress = line;
                    output.append(line).append('\n');
                    mainHandler.post(() -> handler.onProgress(progress));
                }
                success = started.waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                output.append(e);
            }
            // A run that killRunningProcesses ended reports nothing more.
            synchronized (FFmpeg.this) {
                if (process != started) {
                    return;
                }
                process = null;
            }
            finish(handler, success, output.toString());
        }, "ffmpeg").start();
    }

    private void finish(FFmpegExecuteResponseHandler handler, boolean success, String output) {
        mainHandler.post(() -> {
            if (success) {
                handler.onSuccess(output);
            } else {
                handler.onFailure(output);
            }
            handler.onFinish();
        });
    }

    public synchronized boolean isFFmpegCommandRunning() {
        return process != null;
    }

    public synchronized boolean killRunningProcesses() {
        if (process == null) {
            return false;
        }
        process.destroy();
        process = null;
        return true;
    }

    private static String findBinary() {
        for (String dir : System.getenv().getOrDefault("PATH", "/usr/bin:/bin").split(File.pathSeparator)) {
            File file = new File(dir, "ffmpeg");
            if (file.canExecute()) {
                return file.getPath();
            }
        }
        return null;
    }
}
