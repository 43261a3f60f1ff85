// Stand-in for the ads SDK APK verifier's ZipUtils (ZIP End of Central Directory lookup) (library internal merged into app code).
package unnamed;

import android.util.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LocalPort {
    private LocalPort() {
    }

    /**
     * Finds the End of Central Directory record allowing a comment of at most maxCommentSize
     * bytes; returns the record (little-endian) and its offset, or null.
     */
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectory(RandomAccessFile file, int maxCommentSize) throws IOException {
        long fileSize = file.length();
        if (fileSize < 22) {
            return null;
        }
        int commentSize = (int) Math.min(maxCommentSize, fileSize - 22);
        ByteBuffer buffer = ByteBuffer.allocate(commentSize + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long bufferOffset = fileSize - buffer.capacity();
        file.seek(bufferOffset);
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int archiveSize = buffer.capacity();
        for (int comment = 0; comment <= commentSize; comment++) {
            int pos = archiveSize - 22 - comment;
            // 0x06054b50 is the EOCD signature; the record ends with its comment length.
            if (buffer.getInt(pos) == 0x06054b50 && (buffer.getShort(pos + 20) & 0xFFFF) == comment) {
                buffer.position(pos);
                ByteBuffer eocd = buffer.slice();
                eocd.order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(eocd, bufferOffset + pos);
            }
        }
        return null;
    }
}
