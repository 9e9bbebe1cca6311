package unnamed;

import java.io.File;

/**
 * Builds a FileFetcher for any model; handles always answers true.
 */
public class FileLoaderFactory implements ModelLoaderFactory {
    @Override // unnamed.ModelLoaderFactory
    public Copyable build(Object obj, int width, int height, Options options) {
        // A model that is not a File fails here with ClassCastException. Width, height and options
        // are ignored.
        return new FileFetcher((File) obj);
    }

    @Override // unnamed.ModelLoaderFactory
    public boolean handles(Object obj, Options options) {
        return true;
    }
}
