// Stand-in for datatransport's SQLiteEventStore (library internal merged into app code).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventStore {
    public SQLiteDatabase database;
    public Clock clock;

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    public interface Clock {
        long getTime();
    }
}
