// Stand-in for androidx customview's byte-switched Parcelable.Creator (obfuscated x3; library internal merged into app code).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class x3 implements Parcelable.Creator {
    public final int kind;

    public x3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        WidgetSavedState state = new WidgetSavedState(parcel);
        state.checked = parcel.readByte() != 0;
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new WidgetSavedState[size];
    }
}
