/*
 * Fetcher that hands a stored source to a callback in one of two modes chosen by sourceType. With
 * sourceType 0 the source must be a File, and loadData maps it into a ByteBuffer through
 * FileBuffers.map. Any other value passes the source object through unchanged. getDataClass
 * reports the type that matches the mode, and getDataSource always returns 1.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileFetcher implements DataSourceFetcher {
    public final byte sourceType;
    public final Object source;

    public ByteBufferFileFetcher(Object resourceClass, byte sourceType) {
        super();
        this.sourceType = sourceType;
        this.source = resourceClass;
    }

    /**
     * Nothing is held open between calls, so there is nothing to release here.
     */
    @Override
    public final void cleanup() {
        byte sourceType = this.sourceType;
    }

    @Override
    public final void cancel() {
        byte sourceType = this.sourceType;
    }

    @Override
    public final int getDataSource() {
        byte sourceType = this.sourceType;
        return 1;
    }

    @Override
    public final Class getDataClass() {
        byte sourceType = this.sourceType;
        // Must agree with loadData: mode 0 delivers a ByteBuffer, and other modes deliver the
        // source itself, so the source's runtime class is reported.
        switch (sourceType) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final void loadData(LoadPriority priority, DataReadyCallback callback) {

        byte sourceType = this.sourceType;
        Object source = this.source;
        switch (sourceType) {
            case 0:
                {
                    try {
                        // The cast throws ClassCastException if mode 0 was built with a source
                        // that is not a File.
                        callback.onDataReady(FileBuffers.map((File) source));
                    } catch (IOException e) {
                        final String LOG_TAG = "ByteBufferFileLoader";
                        Log.isLoggable(LOG_TAG, Log.DEBUG);
                        // A mapping failure reaches the caller through onLoadFailed rather than as
                        // a thrown exception.
                        callback.onLoadFailed(e);
                    }
                    return;
                }
            default:
                {
                    callback.onDataReady(source);
                    return;
                }
        }

    }

    private final void closeSource() {
    }

    private final void releaseSource() {
    }

    private final void resetSource() {
    }

    private final void discardSource() {
    }
}
