/*
 * A snapshot-aware mutable int stored as a chain of IntStateRecords and accessed through
 * SnapshotSupport. Reads resolve the record visible to the current snapshot. Writes take the
 * shared lock, get a writable record, store the value, and notify the snapshot after leaving the
 * lock. It is Parcelable and writes only the current int value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateObjectBase implements Parcelable, SnapshotState, StateRecordOwner, IntStateHolder {
   public static final Parcelable.Creator<MutableIntState> CREATOR = new ParcelableCreators((byte)17);
   public IntStateRecord state;

   public MutableIntState(int value) {
      SnapshotFrame snapshot = SnapshotSupport.current();
      IntStateRecord record = new IntStateRecord(value, snapshot.getId());
      // When created inside a non-root snapshot, a second record tagged with snapshot id 1 is
      // chained after the first, so both records start with the initial value.
      if (!(snapshot instanceof RootSnapshot)) {
         record.next = new IntStateRecord(value, 1L);
      }
      this.state = record;
   }

   @Override
   public StatePolicy getPolicy() {
      return ComposeKeys.intStatePolicy;
   }

   @Override
   public StateRecord getFirstRecord() {
      return (StateRecord)this.state;
   }

   @Override
   public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      // Concurrent writes merge only when both sides hold the same value. For example, 3 and 3
      // keeps current, while 3 and 4 returns null.
      return ((IntStateRecord)current).value == ((IntStateRecord)applied).value ? current : null;
   }

   @Override
   public void prependRecord(StateRecord record) {
      this.state = (IntStateRecord)record;
   }

   public int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((IntStateRecord)SnapshotSupport.readable(this.state, this)).value;
   }

   public Object getValue() {
      return this.getIntValue();
   }

   public final void setIntValue(int value) {
      IntStateRecord current = (IntStateRecord)SnapshotSupport.currentRecord(this.state);
      // Writing the value already held does nothing: no writable record is taken and no write is
      // notified.
      if (current.value != value) {
         IntStateRecord first = this.state;
         SnapshotFrame snapshot;
         synchronized(SnapshotSupport.lock) {
            snapshot = SnapshotSupport.current();
            ((IntStateRecord)SnapshotSupport.writableRecord(first, this, snapshot, current)).value = value;
         }
         // The write is reported after the lock is released.
         SnapshotSupport.notifyWrite(snapshot, this);
      }

   }

   public void setValue(Object value) {
      this.setIntValue(((Number)value).intValue());
   }

   public String toString() {
      return "MutableIntState(value=" + ((IntStateRecord)SnapshotSupport.currentRecord(this.state)).value + ")@" + this.hashCode();
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.getIntValue());
   }

}
