// Stand-in for the ads SDK APK verifier's FileChannel data source (library internal merged into app code).
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileChannelSection implements Sizable {
    public final FileChannel channel;
    public final long start;
    public final long length;

    public FileChannelSection(FileChannel channel, long start, long length) {
        this.channel = channel;
        this.start = start;
        this.length = length;
    }

    @Override
    public long size() {
        return length;
    }

    @Override
    public void digestRange(MessageDigest[] digests, long offset, int size) throws IOException {
        ByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, start + offset, size);
        for (MessageDigest digest : digests) {
            buffer.position(0);
            digest.update(buffer);
        }
    }
}
