// Stand-in for a byte-tagged task of merged libraries: datatransport schedule task / WorkManager coroutine launch (library internal merged into app code).
package unnamed;

public final class MergedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public MergedTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
