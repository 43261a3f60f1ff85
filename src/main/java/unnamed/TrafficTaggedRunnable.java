/*
 * Wraps a Runnable so that it runs under a given traffic-stats thread tag, and optionally a UID,
 * and then puts the thread's earlier tag back.
 */
package unnamed;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TrafficTaggedRunnable implements Runnable {
    public final int trafficTag;
    public final boolean useUidTag;
    public final int uid;
    public final Runnable task;

    public TrafficTaggedRunnable(int trafficTag, boolean useUidTag, int uid, Runnable task) {
        this.trafficTag = trafficTag;
        this.useUidTag = useUidTag;
        this.uid = uid;
        this.task = task;
    }

    @Override
    public final void run() {
        // The current tag is saved first so that the finally block can put it back even when the
        // task throws.
        int oldTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(trafficTag);
        if (useUidTag) {
            ThreadStatsUid.set(uid);
        }
        try {
            task.run();
        } finally {
            if (useUidTag) {
                // The UID is cleared rather than restored to an earlier value.
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(oldTag);
        }
    }
}
