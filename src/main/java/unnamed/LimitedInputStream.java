/*
 * Wraps a stream so that after mark(n) at most n further bytes can be read, skipped or reported as
 * available, until reset() returns to the mark and lifts the limit. The limit field is the
 * remaining budget, and Integer.MIN_VALUE means no limit. Each read or skip first clamps its
 * request with clampToLimit, then subtracts what the underlying stream actually returned through
 * consumeLimit. Once the budget reaches zero, reads return -1 and skips return 0.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    /**
     * Returns -1 when the budget is spent, the budget when the request is larger, and otherwise
     * the request unchanged. Example: with 10 bytes left, a 64-byte request becomes 10.
     */
    public final long clampToLimit(long available) {
        if (limit == 0) {
            return -1;
        }

        if (limit != Integer.MIN_VALUE && available > limit) {
            return limit;
        }

        return available;
    }

    @Override
    public int available() throws IOException {
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public final void consumeLimit(long read) {
        // An end-of-stream result of -1 leaves the budget untouched.
        if (limit != Integer.MIN_VALUE && read != -1) {
            limit -= read;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        // The mark's read limit becomes the byte budget, so reads stop before going past the span
        // the mark was set for.
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        long limited = clampToLimit(1);
        if (limited == -1) {
            return -1;
        }

        int result = super.read();
        consumeLimit(result == -1 ? -1 : 1);
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int limited = (int) clampToLimit(byteCount);
        if (limited == -1) {
            return -1;
        }
        int result = super.read(buffer, byteOffset, limited);
        consumeLimit(result);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long limited = clampToLimit(byteCount);
        if (limited == -1) {
            return 0;
        }
        long result = super.skip(limited);
        consumeLimit(result);
        return result;
    }
}
