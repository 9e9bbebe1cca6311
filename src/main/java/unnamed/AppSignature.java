package unnamed;

import java.util.Arrays;

/**
 * A package signing certificate, equal to another one with the same bytes.
 */
public class AppSignature {
    public final byte[] bytes;

    public AppSignature(byte[] bytes) {
        // The array is kept, not copied, so later changes to it change equals and hashCode.
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppSignature && Arrays.equals(bytes, ((AppSignature) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
