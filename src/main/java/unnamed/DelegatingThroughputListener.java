/*
 * Wraps a Chromium throughput listener and forwards each observation and executor lookup to it.
 * equals and hashCode defer to the wrapped listener. As a result, two wrappers around equal
 * listeners compare equal and hash alike, so an equivalent wrapper can find one in a hash-based
 * collection.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.NetworkQualityThroughputListener;

public final class DelegatingThroughputListener extends NetworkQualityThroughputListener {
    public final NetworkQualityThroughputListener delegate;

    public DelegatingThroughputListener(NetworkQualityThroughputListener networkQualityThroughputListener) {
        // The superclass receives the delegate's executor once, at construction, while getExecutor
        // asks the delegate again on every call.
        super(networkQualityThroughputListener.getExecutor());
        this.delegate = networkQualityThroughputListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof DelegatingThroughputListener) {
            NetworkQualityThroughputListener networkQualityThroughputListener = ((DelegatingThroughputListener) obj).delegate;
            return this.delegate.equals(networkQualityThroughputListener);
        }
        return false;
    }

    @Override
    public final Executor getExecutor() {
        return this.delegate.getExecutor();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onThroughputObservation(int i, long j, int i2) {
        this.delegate.onThroughputObservation(i, j, i2);
    }
}
