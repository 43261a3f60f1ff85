/*
 * OutputStream that discards every byte written to it.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] dst) {
        // Dereferencing the array makes a null argument throw NullPointerException even though
        // nothing is written.
        dst.getClass();
    }

    @Override
    public final void write(byte[] dst, int offset, int length) {
        dst.getClass();
        Checks.checkRange(offset, offset + length, dst.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
