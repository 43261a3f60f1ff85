// Stand-in for Cronet's ThreadStatsUid (hands on to android.net.TrafficStats).
package org.chromium.net;

import android.net.TrafficStats;

public final class ThreadStatsUid {
    private ThreadStatsUid() {
    }

    public static void set(int uid) {
        TrafficStats.setThreadStatsUid(uid);
    }

    public static void clear() {
        TrafficStats.clearThreadStatsUid();
    }
}
