package unnamed;

import com.ixneno.music.editor.imagePicker.EasyImage.ImageSource;

import java.io.File;
import java.util.List;

/**
 * Receives the result of an image pick: the picked files, or a cancel, with the source it came from.
 */
public interface CallbackInterface {
    /**
     * type is the picker type restored from shared preferences, and 0 when none was stored.
     */
    void onImagesPicked(List<File> list, ImageSource imageSource, int type);

    void onCanceled(ImageSource imageSource, int type);
}
