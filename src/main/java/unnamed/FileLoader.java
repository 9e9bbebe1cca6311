/*
 * Lets the image loader read local files. Each request is keyed by the File, and its fetcher opens
 * the file through a FileOpener, which decides whether the data is an InputStream or a read-only
 * ParcelFileDescriptor. The two factory subclasses only choose the opener, and the base factory
 * builds a loader with it. The fetcher keeps what it opened in loadData and closes it in cleanup.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads from local {@link File Files} using provided implementation of {@link
 * FileOpener}.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {

  /**
   * Shared by every fetcher this loader builds, and it fixes the data type they produce.
   */
  public final FileOpener<Data> opener;

  /** Opens a resource for reading a local {@link File}. */
  public interface FileOpener<Data> {
    Data open(File file) throws FileNotFoundException;

    void close(Data data) throws IOException;

    Class<Data> getDataClass();
  }

  public FileLoader(FileOpener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(File model, int width, int height,
      Options options) {
    // Keying on the File lets requests for equal files share cache entries. The fetcher does no
    // work until loadData runs.
    return new LoadData<>(new ObjectKey(model),
        new FileFetcher<>(model, opener));
  }

  @Override
  public boolean handles(File model) {
    // Accepts any file, even one that does not exist; a missing file shows up later as a load
    // failure.
    return true;
  }

  /** Factory for loading {@link InputStream Streams} from {@link File Files}. */
  public static class FileInputStreamFactory extends FileLoaderFactory<InputStream> {
    public FileInputStreamFactory() {
      super(new FileOpener<InputStream>() {
        @Override
        public InputStream open(File file) throws FileNotFoundException {
          return new FileInputStream(file);
        }

        @Override
        public void close(InputStream inputStream) throws IOException {
          inputStream.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor ParcelFileDescriptors} from {@link File Files}. */
  public static class ParcelFileDescriptorFactory
      extends FileLoaderFactory<ParcelFileDescriptor> {
    public ParcelFileDescriptorFactory() {
      super(new FileOpener<ParcelFileDescriptor>() {
        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
          parcelFileDescriptor.close();
        }

        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }
      });
    }
  }

  /** Base factory for loading data from {@link File Files}. */
  public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
    public final FileOpener<Data> opener;

    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    @Override
    public final ModelLoader<File, Data> build(
        MultiModelLoaderFactory registry) {
      return new FileLoader<>(opener);
    }

    @Override
    public final void teardown() {
    }
  }

  /**
   * A DataFetcher that opens a local {@link File} with the given {@link FileOpener}.
   */
  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    /**
     * Holds the opened data from loadData until cleanup. It stays null if opening failed, so
     * cleanup then does nothing.
     */
    public Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
      try {
        data = opener.open(file);
      } catch (FileNotFoundException e) {
        Log.isLoggable("FileLoader", Log.DEBUG);
        // The failure goes to the callback instead of being thrown. Returning here keeps
        // onDataReady from also being called.
        callback.onLoadFailed(e);
        return;
      }
      callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
      if (data != null) {
        try {
          // An IOException on close is ignored, so cleanup never throws.
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * Opening happens synchronously inside loadData, so nothing is left in flight to cancel.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      // LOCAL tells the caller the data came from the device itself.
      return DataSource.LOCAL;
    }
  }
}
