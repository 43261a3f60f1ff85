/*
 * Holds an immutable-size byte array and gives it value semantics. The public factory rejects null
 * input and copies the caller's array, so later writes to the source do not reach the sequence.
 * Equality and hashing compare contents, `toByteArray` hands out a separate copy, and `toString`
 * prints the bytes as lowercase hex.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSequence {
    public final byte[] bytes;

    /**
     * Copies the first bytesLength bytes of source; the source must be at least that long or
     * arraycopy throws IndexOutOfBoundsException.
     */
    public ByteSequence(int bytesLength, byte[] source) {
        this.bytes = new byte[bytesLength];
        System.arraycopy(source, 0, this.bytes, 0, bytesLength);
    }

    public static ByteSequence fromBytes(byte[] data) {
        if (data != null) {
            // Both branches of the conditional give data.length, so the whole array is copied.
            return new ByteSequence(data.length > data.length ? data.length : data.length, data);
        }
        // A null argument goes to the error reporter; null is returned only if that call comes
        // back normally.
        ErrorReporter.invalidArgument("data must be non-null");
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ByteSequence) {
            // Contents are compared element by element, which keeps equals consistent with the
            // Arrays.hashCode result below.
            return Arrays.equals(((ByteSequence) object).bytes, this.bytes);
        }
        return false;
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, copy, 0, this.bytes.length);
        return copy;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        byte[] bytes = this.bytes;
        // Each byte becomes exactly two hex characters, so twice the length is the final size.
        StringBuilder sb = new StringBuilder(this.bytes.length << 1);
        for (byte b : bytes) {
            char[] digits = "0123456789abcdef".toCharArray();
            // Masking with 255 makes the byte unsigned before splitting it into high and low
            // nibbles, e.g. byte -1 gives 255, so "ff", and 26 gives 1 and 10, so "1a".
            sb.append(digits[(b & 255) / 16]).append(digits[(b & 255) % 16]);
        }
        return TextJoiner.join("Bytes(", sb.toString(), ")");
    }
}
