/*
 * Exposes a ByteBuffer as an InputStream by reading from the buffer's current position and
 * advancing it. available, mark and reset all work directly on that same position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking turns a signed byte into 0 to 255, so a byte holding -1 comes back as 255 and is
        // not mistaken for end of stream.
        return buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Reads at most what remains. With 5 bytes left and len 10, 5 bytes are copied and 5 is
        // returned.
        int toRead = Math.min(len, buffer.remaining());
        buffer.get(b, off, toRead);
        return toRead;
    }

    @Override
    public long skip(long n) {
        if (!buffer.hasRemaining()) {
            // An exhausted buffer yields -1 here rather than 0.
            return (long) -1;
        }
        long skipped = Math.min(n, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + skipped));
        return skipped;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int readlimit) {
        // readlimit is ignored, so the mark stays valid however far reading goes.
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }
}
