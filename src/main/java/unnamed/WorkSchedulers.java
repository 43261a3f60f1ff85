/*
 * Reads schedulable work from the work database inside one transaction and stamps the selected
 * specs with a schedule time. After the transaction ends, it hands the specs to schedulers in two
 * groups. One group goes to schedulers whose hasLimitedSlots is true, and the other to those whose
 * flag is false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers {
    public static final int schedulerVersion = 0;

    static {
        androidx.work.Logger.tagWithPrefix("Schedulers");
    }

    public static void setLastScheduleTime(WorkSpecStore workSpecDao, Marker clock, List workSpecs) {
        if (workSpecs.size() > 0) {
            // All specs in one call get the same timestamp from the system clock.
            long now = System.currentTimeMillis();
            Iterator iterator = workSpecs.iterator();

            while (iterator.hasNext()) {
                WorkSpecRecord workSpec = (WorkSpecRecord) iterator.next();
                workSpecDao.markScheduled(now, workSpec.id);
            }
        }
    }

    public static void dispatchScheduledWork(List scheduledWork, List eventDispatchers, boolean hasLimits) {
        if (!scheduledWork.isEmpty()) {
            // Converted once, so every matching scheduler receives the same array.
            WorkSpecRecord[] scheduled =
                    (WorkSpecRecord[]) scheduledWork.toArray(new WorkSpecRecord[scheduledWork.size()]);
            Iterator iterator = eventDispatchers.iterator();

            while (iterator.hasNext()) {
                WorkScheduler scheduler = (WorkScheduler) iterator.next();
                // Only schedulers whose limited-slot flag equals hasLimits get this batch.
                if (scheduler.hasLimitedSlots() == hasLimits) {
                    scheduler.schedule(scheduled);
                }
            }

        }
    }

    public static void scheduleWorkInTransaction(Dispatcher2 config, WorkDatabase db, List schedulers) {
        // A null or empty scheduler list skips the database entirely.
        if (schedulers != null && !schedulers.isEmpty()) {
            WorkSpecStore workSpecDao = new WorkSpecStore(db);
            db.beginTransaction();

            List eligibleWorkSpecsForScheduling;
            List allEligibleWorkSpecsForScheduling;
            try {
                WorkDatabase database = workSpecDao.database;

                List allEligibleWorkSpecsForScheduling1 = (List) MacAddressUtils.runQuery(database, true, false, new SpecQuery((byte) 13));
                // The first results are stamped inside the transaction, so the time is committed
                // together with the reads.
                setLastScheduleTime(workSpecDao, (Marker) config.clock, allEligibleWorkSpecsForScheduling1);

                eligibleWorkSpecsForScheduling = (List) MacAddressUtils.runQuery(database, true, false, new SpecQuery((byte) 16));
                allEligibleWorkSpecsForScheduling = (List) MacAddressUtils.runQuery(database, true, false, new SpecQuery((byte) 18));
                setLastScheduleTime(workSpecDao, (Marker) config.clock, allEligibleWorkSpecsForScheduling);
                // The first query's results are appended to the third's, so both stamped sets go
                // to limited-slot schedulers. The second query's results are not stamped here and
                // go to the other schedulers.
                allEligibleWorkSpecsForScheduling.addAll(allEligibleWorkSpecsForScheduling1);

                db.setTransactionSuccessful();
            } finally {
                // Ended in finally, so an exception rolls back any stamping and nothing is
                // dispatched.
                db.endTransaction();
            }

            // Dispatch runs only after the transaction has closed, so schedulers never run inside
            // it.
            dispatchScheduledWork(allEligibleWorkSpecsForScheduling, schedulers, true);
            dispatchScheduledWork(eligibleWorkSpecsForScheduling, schedulers, false);
        }

    }
}
