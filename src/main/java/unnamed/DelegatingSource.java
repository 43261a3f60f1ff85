/*
 * Adapts a Backend to the source and requester roles: requests pass straight to the backend, and
 * the record is read from the backend's field at each call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSource implements RecordSource, Requester {
    public final Backend delegate;

    public DelegatingSource(Backend backend) {
        this.delegate = backend;
    }

    @Override
    public final Object request(String str, ComponentFactory componentFactory, Continuation continuationImpl) {
        return this.delegate.request(str, componentFactory, continuationImpl);
    }

    @Override
    public final Record getRecord() {
        return this.delegate.record;
    }
}
