// Stand-in for the ads SDK's APK-verifier ByteBuffer data source (library internal merged into app code).
package ads_mobile_sdk;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import unnamed.Sizable;

public final class ByteBufferSection implements Sizable {
    public final ByteBuffer buffer;

    public ByteBufferSection(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public long size() {
        return buffer.capacity();
    }

    @Override
    public void digestRange(MessageDigest[] digests, long offset, int size) {
        ByteBuffer region;
        synchronized (buffer) {
            buffer.position(0);
            buffer.limit((int) offset + size);
            buffer.position((int) offset);
            region = buffer.slice();
        }
        for (MessageDigest digest : digests) {
            region.position(0);
            digest.update(region);
        }
    }
}
