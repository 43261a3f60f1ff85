package unnamed;

/**
 * State record holding a value and a version number; both are copied together under the
 * snapshot lock.
 */
public final class SnapshotStateRecord extends t13 {
    public c82 content;
    public int version;

    public SnapshotStateRecord(long snapshotId, c82 content) {
        super(snapshotId);
        this.content = content;
    }

    @Override
    public final void a(t13 stateRecord) {
        SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord) stateRecord;
        // Content and version are copied together under the snapshot lock, so a reader holding the
        // lock never sees one field updated without the other.
        synchronized (SnapshotLock.lock) {
            this.content = snapshotStateRecord.content;
            this.version = snapshotStateRecord.version;
        }
    }

    @Override
    public final t13 b(long snapshotId) {
        // A new record takes the content only; its version starts at 0.
        return new SnapshotStateRecord(snapshotId, this.content);
    }
}
