/*
 * Glide model loader that lets java.net.URL models load as streams. It wraps each URL in a
 * GlideUrl and delegates to the GlideUrl-to-InputStream loader the registry provides. Factory
 * fetches that delegate when Glide builds the loader, and teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        URL url = (URL) model;
        // Width, height and options pass through unchanged, so size and option handling belong to
        // the delegate.
        return streamLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }


    @Override
    public boolean handles(Object model) {
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory modelLoaderRegistry) {
            return new UrlModelLoader(
                    modelLoaderRegistry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
