/*
 * A ContentObserver with two roles, chosen by the constructor through kind. Kind 0 accepts self
 * notifications and requeries a ListCursorAdapter's open cursor when auto-requery is on. Kind 1
 * sends a unit value to a RequestHolder on every URI change. Each override falls back to
 * ContentObserver's own behaviour for the other kind.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorChangeObserver extends ContentObserver {
	public final byte kind;
	public final Object target;

	public CursorChangeObserver(ListCursorAdapter adapter) {
		// new Handler() binds to the constructing thread's looper, so that thread must have one.
		super(new Handler());
		this.kind = 0;
		this.target = adapter;
	}

	public CursorChangeObserver(RequestHolder holder, Handler handler) {
		super(handler);
		this.kind = 1;
		this.target = holder;
	}

	public boolean deliverSelfNotifications() {
		switch (this.kind) {
			case 0:
				return true;
			default:
				return super.deliverSelfNotifications();
		}
	}

	public void onChange(boolean selfChange) {
		switch (this.kind) {
			case 0:
				ListCursorAdapter adapter = (ListCursorAdapter)this.target;
				if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
					// dataValid stores requery's result, so it becomes false when the requery
					// fails.
					adapter.dataValid = adapter.cursor.requery();
				}
				return;
			default:
				super.onChange(selfChange);
		}
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		switch (this.kind) {
			case 1:
				RequestHolder holder = (RequestHolder)this.target;
				holder.trySend_JP2dKIU(UnitValue.INSTANCE);
				return;
			default:
				super.onChange(selfChange, uri);
		}
	}

}
