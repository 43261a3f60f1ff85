/*
 * Saved view state that adds a checked flag, written as one byte, 1 or 0, after the superclass
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class WidgetSavedState extends View.BaseSavedState {
    /**
     * Parcelable requires this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<WidgetSavedState> CREATOR = new x3((byte) 1);
    public boolean checked;

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public WidgetSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public WidgetSavedState(Parcel parcel) {
        super(parcel);
    }
}
