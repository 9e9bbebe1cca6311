/*
 * Static helpers with no shared state that the screens use for dialogs, media metadata, ffmpeg
 * time parts, strings and lists.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.view.Window;

import java.util.ArrayList;

/**
 * Small helpers the screens share: showing a dialog on a plain background, reading media metadata, turning
 * ffmpeg's "hh:mm:ss.xx" progress parts into seconds and building strings and lists.
 */
public class DialogUtils {

    public static void showWithBackground(int color, Window window, Dialog dialog) {
        // The background is set before show, so the window appears with it.
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.show();
    }

    public static MediaMetadataRetriever loadSource(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        return retriever;
    }

    public static long readLong(MediaMetadataRetriever retriever, int key) {
        // A key with no value gives null, which Long.parseLong rejects with NumberFormatException.
        return Long.parseLong(retriever.extractMetadata(key));
    }

    public static float parseTimePart(String minutes, int secondsPerMinute, int hourSeconds) {
        // CommandCallback passes 60 and the hours already in seconds, so "01" with 3600 gives 3600
        // + 60 = 3660.
        return hourSeconds + Float.parseFloat(minutes) * secondsPerMinute;
    }

    public static FunctionItem addAndCreateNext(ArrayList<FunctionItem> list, FunctionItem item) {
        list.add(item);
        // The returned item is new and empty, so the caller can fill the next entry after storing
        // this one.
        return new FunctionItem();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }
}
