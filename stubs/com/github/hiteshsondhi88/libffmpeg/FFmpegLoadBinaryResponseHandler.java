/* Replacement of the FFmpegAndroid library, whose Android executables cannot run on this host: it runs the host's ffmpeg with the same arguments. */
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegLoadBinaryResponseHandler extends ResponseHandler {
    void onFailure();

    void onSuccess();
}
