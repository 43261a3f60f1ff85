// Stand-in for WorkManager's Room DAO query lambdas (library internal merged into app code), run on the WorkManager database.
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * 2 all prerequisites of a work spec succeeded, 7 delete a work spec's progress, 9 unfinished work
 * with a tag. Any other kind answers false.
 */
public final class QueryCallback implements Function1 {
    public final Object argument;
    public final byte kind;

    public QueryCallback(Object argument, byte kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object database) {
        SupportSQLiteDatabase db = ((RoomDatabase) database).getOpenHelper().getWritableDatabase();
        Object[] args = {this.argument};
        switch (this.kind) {
            case 2:
                try (Cursor cursor = db.query("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", args)) {
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                }
            case 7:
                db.execSQL("DELETE from WorkProgress where work_spec_id=?", args);
                return null;
            case 9: {
                ArrayList<String> ids = new ArrayList<>();
                try (Cursor cursor = db.query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)", args)) {
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                }
                return ids;
            }
            default:
                return Boolean.FALSE;
        }
    }
}
