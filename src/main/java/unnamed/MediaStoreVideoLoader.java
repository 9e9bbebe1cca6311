package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Fetches video thumbnails for media-store URIs.
 */
public class MediaStoreVideoLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class MediaStoreVideoFactory implements ModelLoaderFactory2<Uri, InputStream> {
        public final Context context;

        public MediaStoreVideoFactory(Context context2) {
            this.context = context2;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new MediaStoreVideoLoader(this.context);
        }
    }

    public MediaStoreVideoLoader(Context context2) {
        // Keeps the application context so that a shorter-lived context is not retained.
        this.context = context2.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Returns null, declining the model, unless the dimensions are valid and TARGET_FRAME is
        // exactly -1. Other frame times are left to other loaders.
        if (EasyImageUtils.isValidDimensions(width, height)) {
            Long frameTimeMicros = (Long) options.get(VideoDecoder.TARGET_FRAME);
            if (frameTimeMicros != null && frameTimeMicros.longValue() == -1) {
                return new LoadData(new FileFetcherSource(model), ThumbFetcher.buildVideoFetcher(this.context, model, new ThumbFetcher.VideoThumbnailQuery(this.context.getContentResolver())));
            }
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        // Needs a media-store URI with a "video" path segment.
        return EasyImageUtils.isMediaStoreUri(model) && model.getPathSegments().contains("video");
    }
}
