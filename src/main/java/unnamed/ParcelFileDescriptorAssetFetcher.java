/*
 * Glide asset fetcher that opens an asset path as a ParcelFileDescriptor through
 * AssetManager.openFd and closes that descriptor when Glide releases the data. openFd only works
 * for assets stored uncompressed in the package and throws an IOException otherwise.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

public class ParcelFileDescriptorAssetFetcher extends AssetPathFetcher {

    public ParcelFileDescriptorAssetFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object loadResource(AssetManager assetManager, String assetPath)
            throws IOException {
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }

    @Override
    public void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }
}
