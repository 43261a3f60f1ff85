package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An InputStream wrapper class that keeps track of the number of bytes it reads */
public final class LengthCheckingInputStream extends FilterInputStream {

    /** Total number of bytes read from the underlying stream. */
    public int bytesRead = 0;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream in, long length) {
        super(in);
        expectedLength = length;
    }

    @Override
    public synchronized int read() throws IOException {
        // A read of -1 is passed on as EOF so that the length check runs.
        int read = super.read();
        // if -1 is returned, EOF was reached
        if (read >= 0) {
            recordRead(1);
        } else {
            recordRead(-1);
        }

        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Goes through the counted three-argument overload, so each byte is recorded once.
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        recordRead(read);
        return read;
    }

    public final void recordRead(int bytesRead) throws IOException {
        // EOF before expectedLength bytes throws. For example, expecting 100 and reaching EOF
        // after 60 gives "expected: 100, but read: 60". Reading more than expected is not an
        // error.
        if (bytesRead < 0) {
            if (expectedLength - this.bytesRead > 0) {
                throw new IOException(
                        "Failed to read all expected data"
                                + ", expected: "
                                + expectedLength
                                + ", but read: "
                                + this.bytesRead);
            }
            return;
        }

        this.bytesRead += bytesRead;
    }

    /**
     * Returns the result of {@code super.available()} or the number of unread bytes expected,
     * whichever is greater. Assuming the length provided in the constructor is accurate, this is the
     * number of bytes remaining from the declared stream length.
     */
    @Override
    public synchronized int available() throws IOException {
        // This can exceed what the stream actually has buffered. For example, with 100 expected,
        // 40 read and 10 buffered, it returns 60.
        return (int) Math.max(expectedLength - bytesRead, super.available());
    }
}
