package com.ixneno.music.editor.imagePicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import unnamed.CallbackInterface;

/**
 * The image picker's result handling: turns what the gallery, the document picker or the camera returned into
 * files for the callback. The picker type is kept in the default shared preferences while the picker is open.
 */
public class EasyImage {

    /**
     * Where a picked image or video comes from: gallery, document picker, or camera capture.
     */
    public enum ImageSource {
        GALLERY,
        DOCUMENTS,
        CAMERA_IMAGE,
        CAMERA_VIDEO
    }

    /**
     * A camera result carries no Uri: the photo was written where the picker asked.
     */
    public static boolean isCameraResult(Intent data) {
        // A null intent also counts as a camera result.
        return data == null || (data.getData() == null && data.getClipData() == null);
    }

    public static int restoreType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pl.aprilapps.easyphotopicker.type", 0);
    }

    public static void handleCameraPhoto(Activity activity, CallbackInterface callback) {
        String lastPhoto = PreferenceManager.getDefaultSharedPreferences(activity).getString("pl.aprilapps.easyphotopicker.last_photo", null);
        // Without a stored path or file, it only logs. Neither onImagesPicked nor onCanceled is
        // called.
        if (lastPhoto == null || !new File(lastPhoto).exists()) {
            new IllegalStateException("Unable to get the picture returned from camera").printStackTrace();
            restoreType(activity);
            return;
        }
        // The type is 0 when no picker type was stored.
        callback.onImagesPicked(Arrays.asList(new File(lastPhoto)), ImageSource.CAMERA_IMAGE, restoreType(activity));
    }

    public static void handleDocuments(Intent data, Activity activity, CallbackInterface callback) {
        try {
            // Only getData is read, so only the first picked item reaches the callback.
            callback.onImagesPicked(Arrays.asList(fromUri(activity, data.getData())), ImageSource.DOCUMENTS, restoreType(activity));
        } catch (IOException e) {
            restoreType(activity);
            e.printStackTrace();
        }
    }

    /**
     * Copies the picked content into the app's cache, under the Uri's last path segment.
     */
    public static File fromUri(Context context, Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        // Items with the same last path segment overwrite each other in the cache.
        File file = new File(dir, uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /**
     * Copies the files into the public pictures folder, so the gallery shows them too.
     */
    public static void copyToPublicFolder(Context context, List<File> files) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EasyImage");
        dir.mkdirs();
        for (File file : files) {
            // A file with the same name replaces the earlier copy.
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
