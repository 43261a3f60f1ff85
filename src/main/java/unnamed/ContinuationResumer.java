package unnamed;

public final class ContinuationResumer extends JobCallback {
    public ComponentFactory pendingJob;
    public Resumable continuation;

    @Override
    public final void reset() {
        this.pendingJob = null;
        this.continuation = null;
    }

    @Override
    public final void onError(Throwable e) {
        Resumable continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(Outcomes.failure(e));
        }

    }
}
