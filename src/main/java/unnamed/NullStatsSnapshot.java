/*
 * Stats snapshot with no data: every getter returns null rather than an empty list or zero, so
 * callers must check each value for null.
 */
package unnamed;

import java.util.List;

public final class NullStatsSnapshot implements UiThreadStats {
    public NullStatsSnapshot() {
    }

    @Override
    public final List getRecords() {
        return null;
    }

    @Override
    public final List getSamples() {
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}
