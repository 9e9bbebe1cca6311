package unnamed;

import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;

/**
 * The execute handler of an ffmpeg command: progress lines, failure and success output.
 */
public interface CommandResponseHandler extends FFmpegExecuteResponseHandler {
    void onProgress(String message);

    void onFailure(String message);

    void onSuccess(String message);
}
