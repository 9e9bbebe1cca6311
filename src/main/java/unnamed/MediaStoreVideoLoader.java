/*
 * Supplies Glide with a thumbnail fetcher for MediaStore video URIs. handles accepts URIs that
 * MediaStoreUtil recognises and whose path segments include "video". buildLoadData returns a
 * ThumbFetcher only when the target dimensions are valid and the TARGET_FRAME option is exactly
 * -1; in every other case it returns null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import java.io.InputStream;

public class MediaStoreVideoLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    /**
     * Each call to build creates a new loader around the context given here.
     */
    public static class MediaStoreVideoFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreVideoFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreVideoLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }

    public MediaStoreVideoLoader(Context context) {
        // The application context is kept, so the loader does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        if (Util.isValidDimensions(width, height)) {
            Long frameTimeMicros = (Long) options.get(VideoDecoder.TARGET_FRAME);
            // A missing TARGET_FRAME option (null) also leads to null.
            if (frameTimeMicros != null && frameTimeMicros.longValue() == -1) {
                return new LoadData(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(this.context, model));
            }
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreUri(model) && model.getPathSegments().contains("video");
    }
}
