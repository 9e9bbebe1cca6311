/*
 * Glide image header parser that reports only EXIF orientation, reading the orientation tag with
 * the platform ExifInterface. Both getType overloads return UNKNOWN. The ByteBuffer orientation
 * overload turns the buffer into a stream and hands it to the stream version.
 */
package unnamed;

import android.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    public ImageType getType(InputStream is) {
        // Only the orientation is read by this parser, so the image type is always reported as unknown.
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
        final ExifInterface exifInterface = new ExifInterface(is);
        int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // A missing tag falls back to ORIENTATION_NORMAL (1). Only an explicit undefined value (0)
        // becomes Glide's UNKNOWN_ORIENTATION.
        return result == ExifInterface.ORIENTATION_UNDEFINED ? UNKNOWN_ORIENTATION : result;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }

}
