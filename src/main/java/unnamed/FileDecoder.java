/*
 * Glide ResourceDecoder that wraps its source object in a FileResource without reading it; width,
 * height and options play no part.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * Builds a FileResource for any model; handles always answers true.
 */
public class FileDecoder implements ResourceDecoder {
    @Override // com.bumptech.glide.load.ResourceDecoder
    public Resource decode(Object source, int width, int height, Options options) {
        // The cast throws ClassCastException for a non-File source, since handles accepts every
        // source.
        return new FileResource((File) source);
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public boolean handles(Object source, Options options) {
        return true;
    }
}
