/*
 * Callbacks for the outcome of an image request. Each gets the model, the target and whether this
 * is the first resource; the success call also gets the data source the resource came from.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {

    boolean onLoadFailed(
            GlideException e,
            Object model,
            Target<R> target,
            boolean isFirstResource);

    boolean onResourceReady(
            R resource,
            Object model,
            Target<R> target,
            DataSource dataSource,
            boolean isFirstResource);
}
