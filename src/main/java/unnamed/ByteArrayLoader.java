/*
 * Turns a byte-array model into Glide load data without any I/O. The loader pairs an ObjectKey of
 * the array with a fetcher, and the fetcher runs the bytes through a ByteArrayDecoder and hands
 * the result to the callback at once, on the calling thread. The two factories supply decoders
 * that present the same array as a ByteBuffer or as an InputStream.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteArrayDecoder<Data> decoder;
/**
 * Nothing is opened or held between calls, so cleanup and cancel have no work to do.
 */
public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final ByteArrayDecoder<Data> decoder;
        public final byte[] bytes;

        public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> decoder) {
            this.bytes = bytes;
            this.decoder = decoder;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            // convert runs on every load, and the callback gets its result before loadData
            // returns.
            callback.onDataReady(this.decoder.convert(this.bytes));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // The data is always reported as coming from a local source.
            return DataSource.LOCAL;
        }
    }

    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader(new ByteArrayDecoder<ByteBuffer>() {
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                public ByteBuffer convert(byte[] model) {
                    // ByteBuffer.wrap shares the array, so later changes to the bytes show through
                    // the buffer.
                    return ByteBuffer.wrap(model);
                }
            });
        }

        @Override
        public void teardown() {
        }
    }

    public static class ByteArrayInputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader(new ByteArrayDecoder<InputStream>() {
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                public InputStream convert(byte[] model) {
                    // The stream reads straight from the model array, without copying it.
                    return new ByteArrayInputStream(model);
                }
            });
        }

        @Override
        public void teardown() {
        }
    }

    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] model);
    }

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(byte[] model, int width, int height, Options options) {
        // ObjectKey compares with the array's own equals, which for arrays is identity. Two arrays
        // with equal content therefore get different cache keys.
        return new ModelLoader.LoadData(new ObjectKey(model), new ByteArrayFetcher(model, this.decoder));
    }

    @Override
    public boolean handles(byte[] model) {
        // Every byte array is accepted, and buildLoadData ignores width, height and options.
        return true;
    }
}
