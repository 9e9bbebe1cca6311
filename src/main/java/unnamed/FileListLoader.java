/*
 * Builds the entry list for one directory and hands it to the owning fragment. It sets the back
 * button's visibility, replaces the fragment's item list with subdirectories plus media files that
 * match the activity's mode, then asks the fragment to refresh its adapter. All results go into
 * the owner's fields, and each run overwrites items and storageItem.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.SelectAudio;

import java.io.File;
import java.util.ArrayList;

public class FileListLoader implements Runnable {
    public final FileManagerFragment owner;
    public final String directoryPath;

    public FileListLoader(FileManagerFragment owner, String directoryPath) {
        this.owner = owner;
        this.directoryPath = directoryPath;
    }

    @Override
    public void run() {
        // The top-level listing has nowhere to go back to
        if (directoryPath.equals("root")) owner.backButton.setVisibility(View.GONE);
        else owner.backButton.setVisibility(View.VISIBLE);

        // A fresh list is made on each run, so entries from the previously shown directory are
        // dropped rather than added to.
        owner.items = new ArrayList<>();

        File[] fileArray = new File(directoryPath).listFiles();

        // listFiles returns null when the path is not a readable directory; the list then stays
        // empty.
        if (fileArray != null) {
            for (int p = 0; p < fileArray.length; p++) {

                if (fileArray[p].isDirectory()) {
                    owner.storageItem = new FileItem(fileArray[p].getPath(), fileArray[p].getName(), fileArray[p].lastModified());
                    owner.items.add(owner.storageItem);
                }

                if (fileArray[p].isFile()) {
                    // In video-converter mode only names ending in .mp4 are kept; otherwise only
                    // .mp3, .m4a and .aac. The match is case-sensitive, so "song.MP3" is skipped.
                    if (((SelectAudio) owner.getActivity()).mode.equals("IS_VIDEO_CONVERTER")) {
                        if (!fileArray[p].getName().endsWith(".mp4")) continue;
                        owner.storageItem = new FileItem(fileArray[p].getPath(), fileArray[p].getName(), fileArray[p].lastModified(), AudioUtils.formatMinSec(AudioUtils.getMediaDuration(fileArray[p].getPath())), false);
                    } else {
                        if (!(fileArray[p].getName().endsWith(".mp3") || fileArray[p].getName().endsWith(".m4a") || fileArray[p].getName().endsWith(".aac")))
                            continue;
                        owner.storageItem = new FileItem(fileArray[p].getPath(), fileArray[p].getName(), fileArray[p].lastModified(), AudioUtils.formatMinSec(AudioUtils.getMediaDuration(fileArray[p].getPath())), true);
                    }
                    owner.items.add(owner.storageItem);
                }
            }
        }
        // This runs even when nothing was listed, so an empty or unreadable directory shows an
        // empty list.
        owner.updateAdapter();
    }
}
