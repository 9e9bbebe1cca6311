/*
 * Lets Glide load http and https Uris. Each Uri is turned into a GlideUrl and handed to whatever
 * GlideUrl-to-InputStream loader the registry supplies. handles decides by scheme alone. The
 * nested factory builds each instance from the MultiModelLoaderFactory.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader implements ModelLoader<Uri, InputStream> {
  /**
   * Matching is exact, so a scheme in capitals is not handled. A Uri with no scheme gives null,
   * which the set reports as absent.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, InputStream> delegate;

  @Override
  public ModelLoader.LoadData buildLoadData(Uri model, int width, int height, Options options) {
    // Only the Uri's string form is carried over. Width, height and options pass through
    // unchanged.
    return delegate.buildLoadData(new GlideUrl(model.toString()), width, height, options);
  }

  @Override
  public boolean handles(Uri model) {
    return SUPPORTED_SCHEMES.contains(model.getScheme());
  }

  /** Factory for loading {@link InputStream}s from Http/Https {@link Uri}s. */
  public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory mfr) {
      // The delegate is looked up from the registry each time build runs.
      return new UriModelLoader(mfr.build(GlideUrl.class, InputStream.class));
    }

    /**
     * Nothing is released, since each loader holds only its delegate.
     */
    @Override
    public void teardown() {
    }

  }

  public UriModelLoader(ModelLoader<GlideUrl, InputStream> downloadLoader) {
    this.delegate = downloadLoader;
  }
}
