/*
 * Static helpers shared by the editing tools: display labels for option lists, one output folder
 * per tool under the external storage root, and shared state (the current item, an active
 * binary-load handler, an output folder). Path helpers create an output folder and then either
 * clear a target file, keep it, or find a free name by appending a counter. Formatters turn
 * milliseconds and byte counts into display strings. Media helpers read a duration with
 * MediaMetadataRetriever, look up or delete MediaStore audio rows by file path, and ask the media
 * scanner to index a new file.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class AudioUtils {

    /**
     * Labels shown to the user; each label holds the number and its unit in one string.
     */
    public static String[] bitrateOptions = {"32 kbps", "96 kbps", "128 kbps", "192 kbps", "256 kbps",
            "320 kbps"};
    /**
     * The pattern starts with a space, so every formatted date carries a leading blank.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat(" dd/MM/yyyy HH:mm");
    public static FunctionItem currentItem;
    public static String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    public static String[] sampleRateOptions = {"8000 Hz", "11025 Hz", "22050 Hz", "32000 Hz",
            "44100 Hz", "48000 Hz"};
    /**
     * Each tool folder is built once, when the class loads, from the external storage root plus a
     * fixed Music Editor subfolder.
     */
    public static String trimAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Trim Audio";
    public static String mergeAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Merge Audio";
    public static String audioConverterDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Audio Converter";
    public static String videoToAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Video to Audio Converter";
    public static String mixAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Mix Audio";
    public static String compressAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Compress Audio";
    public static String tagEditorDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Tag Editor";
    public static String splitAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Split Audio";
    public static String reverseAudioDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Reverse Audio";
    public static String speedEditorDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Speed Editor";
    public static String removePartDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Remove Part";
    public static String mutePartDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Mute Part";
    public static String volumeBoosterDir =
            Environment.getExternalStorageDirectory() + "/Music Editor/Volume Booster";
    public static LoadBinaryResponseHandler activeTask;
    public static File outputDir;

    /**
     * Minutes are not folded into hours, so 3,725,000 ms gives 62:05. The seconds are the
     * remainder after whole minutes.
     */
    public static String formatMinSec(long ms) {
        return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(ms),
                TimeUnit.MILLISECONDS.toSeconds(ms) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    /**
     * Creates the folder chain if needed and deletes any file already at that name, so the tool
     * writes to an empty target. getFile below does the same but leaves an existing file in place.
     */
    public static File prepareFile(String outputDirName, String fileName) {
        File dir = new File(outputDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir.getPath() + File.separator + fileName);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    public static File getFile(String outputDirName, String fileName) {
        File dir = new File(outputDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir.getPath() + File.separator + fileName);
    }

    /**
     * Adds up file lengths recursively through subfolders. A plain file returns its own length. A
     * path that is neither a file nor a folder, or a folder that cannot be listed, adds 0.
     */
    public static long folderSize(File directory) {
        long length = 0;
        if (directory.isDirectory() && directory.listFiles() != null) {
            for (File file : directory.listFiles()) {
                if (file.isFile()) {
                    length += file.length();
                } else {
                    length += folderSize(file);
                }
            }
        } else if (directory.isFile()) {
            length += directory.length();
        }
        return length;
    }

    /**
     * Returns a title without extension that does not clash in outdir. It takes the source name
     * minus its last extension, then appends 1, 2, ... directly until title plus format is free.
     * Example: for song.mp3 with format .mp3, where song.mp3 and song1.mp3 exist, the result is
     * song2. A name with no dot makes substring throw, and the full name is returned unchecked.
     */
    public static String uniqueNameFromFile(String outdir, String path, String format) {
        String sourceTitle;
        String outputFileName;
        File outFile = new File(path);
        try {
            sourceTitle = outFile.getName();
            sourceTitle = sourceTitle.substring(0, outFile.getName().lastIndexOf("."));
            // format is appended as is, so it has to include its leading dot.
            outputFileName = sourceTitle + format;
        } catch (Exception e) {
            sourceTitle = outFile.getName();
            e.printStackTrace();
            return sourceTitle;
        }
        File outputFile = new File(outdir, outputFileName);
        String uniqueTitle = sourceTitle;
        for (int i = 1; outputFile.exists(); i++) {
            uniqueTitle = sourceTitle + i;
            outputFile = new File(outdir, uniqueTitle + format);
        }
        return uniqueTitle;
    }

    /**
     * Works like uniqueNameFromFile, but starts from a given name and separates the counter with a
     * space: Mix, with Mix.mp3 already present, gives Mix 1.
     */
    public static String uniqueName(String outdir, String name, String format) {
        String outputFileName;
        try {
            outputFileName = name + format;
        } catch (Exception e) {
            outputFileName = "";
            e.printStackTrace();
        }
        File outputFile = new File(outdir, outputFileName);
        String uniqueName = name;
        for (int i = 1; outputFile.exists(); i++) {
            uniqueName = name + " " + i;
            outputFile = new File(outdir, uniqueName + format);
        }
        return uniqueName;
    }

    /**
     * Picks the unit from the base-1024 logarithm and divides by that power. For 1536 the log
     * ratio is about 1.06, so the unit index is 1 and the result is 1.5 KB. Zero or negative sizes
     * return the bare string 0.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] unit = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digit = (int) (Math.log10(size) / Math.log10(1024));
        DecimalFormat dec = new DecimalFormat("#,##0.#");
        return dec.format(size / Math.pow(1024, digit)) + " " + unit[digit];
    }

    /**
     * Hours appear only when there is at least one: 3,725,000 ms gives 01:02:05, while 125,000 ms
     * gives 02:05.
     */
    public static String formatDurationHms(long duration) {
        int hour = (int) TimeUnit.MILLISECONDS.toHours(duration);
        int min = (int) (TimeUnit.MILLISECONDS.toMinutes(duration) % 60);
        int second = (int) (TimeUnit.MILLISECONDS.toSeconds(duration) % 60);
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, min, second);
        } else {
            return String.format("%02d:%02d", min, second);
        }
    }

    /**
     * Returns the duration in milliseconds, or 0 when the source cannot be opened or has no
     * duration. A missing value makes parseLong throw NumberFormatException, and the
     * IllegalArgumentException catch takes that too.
     */
    public static long getMediaDuration(String path) {
        MediaMetadataRetriever m = new MediaMetadataRetriever();
        try {
            m.setDataSource(path);
            String out = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = Long.parseLong(out);
            // The retriever is released on both the success and failure paths. Its release can
            // throw IOException, which is why the failure path has a nested try.
            m.release();
            return duration;
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
            try {
                m.release();
            } catch (IOException ignored) {
            }
            return 0;
        }
    }

    /**
     * Names the two halves of a split: song.mp3 becomes song_part_1 or song_part_2. A name without
     * a dot is returned whole.
     */
    public static String partFileName(boolean firstPart, String path) {
        String sourceTitle;
        File sourceFile = new File(path);
        try {
            sourceTitle = sourceFile.getName();
            sourceTitle = sourceTitle.substring(0, sourceFile.getName().lastIndexOf("."));
        } catch (Exception e) {
            sourceTitle = sourceFile.getName();
            e.printStackTrace();
            return sourceTitle;
        }

        if (firstPart) {
            try {
                return sourceTitle + "_part_1";
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return sourceTitle + "_part_2";
        }
        return sourceTitle;
    }

    /**
     * Looks up the MediaStore audio title by an exact match on the DATA path. If several rows
     * match, the last one read wins; no match or any error gives an empty string.
     */
    public static String getTitleFromMediaStore(String filepath, Context context) {
        String title = "";
        Cursor cur;
        try {
            cur = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.TITLE},
                    MediaStore.Audio.Media.DATA + " = ?", new String[]{new File(filepath).getPath()},
                    "");

            while (cur.moveToNext()) {
                try {
                    title = cur.getString(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return title;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return title;
        }
        cur.close();
        return title;
    }

    /**
     * Broadcasts a media scanner request with a file Uri so the new output can appear in media
     * listings; failures are only logged.
     */
    public static void refreshGallery(String filepath, Context context) {
        File outputFile = new File(filepath);
        try {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(outputFile);
            Log.i("refreshGallery", "refreshGallery: " + contentUri);
            scanIntent.setData(contentUri);
            context.sendBroadcast(scanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A tag string that the editors read. */
    public static final String tag = "AudioUtils";

    /** The intent extra that carries the picked songs. */
    public static final String PASS_MODEL_VALUES = "PASS_MODEL_VALUES";

    /** The intent extra that tells Select audio to add to a list instead of starting a new one. */
    public static final String extraKey = "IsAppendSong";

    /** The folder that holds every output folder. */
    public static String rootPath = Environment.getExternalStorageDirectory() + "/Music Editor";

    /** The intent extra that carries the tool's mode. */
    public static final String modeKey = "PassValue";

    /** Removes a deleted file's row from the media store, by the row's own Uri. */
    public static void notifyFileDeleted(String filepath, Context context) {
        // Matches rows by exact DATA path and deletes each one by its content Uri.
        // Try-with-resources closes the cursor even when a delete throws.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + " = ?", new String[]{filepath}, null)) {
            while (cursor.moveToNext()) {
                context.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)), null, null);
            }
        }
    }
}
