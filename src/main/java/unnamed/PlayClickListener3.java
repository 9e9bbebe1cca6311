/*
 * Click handler that passes its fixed file path to Music_FolderWiseFile.togglePlayPause, so the
 * button always acts on the file it was built for.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.Music_FolderWiseFile;

/**
 * The player dialog's play button: pauses or resumes the file.
 */
public class PlayClickListener3 implements View.OnClickListener {
    public final Music_FolderWiseFile activity;
    public final String path;

    public PlayClickListener3(Music_FolderWiseFile activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        activity.togglePlayPause(path);
    }
}
