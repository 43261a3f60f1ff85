/*
 * One class that serves three unrelated roles, chosen by constructor. The size-only constructor
 * gives an access-ordered LinkedHashMap cache: put adds each value's sizeOf to currentSize, and
 * trimToSize evicts from the least recently used end until the total fits maxSize. The FileChannel
 * constructor uses maxSize as a start offset from which mapped bytes are fed to digests. The
 * DiskCache constructor sets maxSize to (duration + delay) × 1,000,000 and wraps read and write
 * positions into that range.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedLruCache implements Cache, Sizable {
    public final Object backing;
    public final long maxSize;
    public long currentSize;

    public BoundedLruCache(long j) {
        // Access order (third argument true) makes get move an entry to the end, so iteration
        // starts at the least recently used entry.
        this.backing = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = j;
    }

    public BoundedLruCache(FileChannel fileChannel, long j, long j2) {
        this.backing = fileChannel;
        this.maxSize = j;
        this.currentSize = j2;
    }

    public BoundedLruCache(DiskCache diskCache) {
        this.backing = diskCache;
        int delay = diskCache.getDelay();
        this.maxSize = (diskCache.getDuration() + delay) * 1000000L;
        this.currentSize = 0L;
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
        // Maps length bytes starting at maxSize + offset. The position is reset before each digest
        // because update consumes the buffer's remaining bytes.
        MappedByteBuffer map = ((FileChannel) this.backing).map(FileChannel.MapMode.READ_ONLY, this.maxSize + offset, length);
        map.load();
        for (MessageDigest digest : digests) {
            ((Buffer) map).position(0);
            digest.update(map);
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final long getSizeHint(ValueVector position, ValueVector limit, ValueVector backing) {
        return Long.MAX_VALUE;
    }

    public final synchronized Object get(Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.backing;
        CacheEntry cacheEntry = (CacheEntry) linkedHashMap.get(obj);
        return cacheEntry != null ? cacheEntry.value : null;
    }

    /**
     * Defaults to 1 per entry, so maxSize counts entries unless a subclass overrides this.
     */
    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        int sizeOf = sizeOf(value);
        // A value as large as the whole cache is not stored: entryRemoved is called for it and
        // null is returned. With the default size 1 and maxSize 1, every put is rejected.
        if (sizeOf >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.currentSize += sizeOf;
        }
        Object put = ((LinkedHashMap) this.backing).put(key, value == null ? null : new CacheEntry(sizeOf, value));
        // The replaced entry's size is subtracted, and entryRemoved runs only when the old value
        // differs from the new one.
        if (put != null) {
            CacheEntry cacheEntry = (CacheEntry) put;
            this.currentSize -= cacheEntry.size;
            if (!cacheEntry.value.equals(value)) {
                entryRemoved(key, cacheEntry.value);
            }
        }
        trimToSize(this.maxSize);
        if (put != null) {
            return ((CacheEntry) put).value;
        }
        return null;
    }

    // Wraps the shifted position into [0, maxSize); non-positive positions map to 0.
    public final long offsetWithin(long j) {
        // Example: with currentSize 3 and maxSize 10, j = 25 gives 28, which wraps to 8.
        long j2 = this.currentSize + j;
        if (j2 <= 0) {
            return 0L;
        }
        long j3 = this.maxSize;
        return j2 - ((j2 / j3) * j3);
    }

    public final ValueVector tailRegion(long j, ValueVector start, ValueVector end, ValueVector extra) {
        long size = this.currentSize;
        long max = this.maxSize;
        // When a request at j would run past maxSize, the overflow is read from offset maxSize -
        // currentSize, and that result becomes the last argument of the main read or write;
        // otherwise end is passed through unchanged.
        if (j + size > max) {
            return ((DiskCache) this.backing).readAt(max - size, start, extra, end);
        }
        return end;
    }

    public final synchronized void trimToSize(long j) {
        // Removes entries from the front of the access order until currentSize is at most j,
        // calling entryRemoved for each one.
        while (this.currentSize > j) {
            Iterator it = ((LinkedHashMap) this.backing).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            this.currentSize -= cacheEntry.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, cacheEntry.value);
        }
    }

    @Override
    public final ValueVector readRange(long j, ValueVector start, ValueVector end, ValueVector extra) {
        return ((DiskCache) this.backing).readAt(offsetWithin(j), start, end, tailRegion(j, start, extra, end));
    }

    @Override
    public final ValueVector writeRange(long j, ValueVector start, ValueVector end, ValueVector extra) {
        return ((DiskCache) this.backing).writeAt(offsetWithin(j), start, end, tailRegion(j, start, extra, end));
    }

    @Override
    public final long size() {
        return this.currentSize;
    }
}
