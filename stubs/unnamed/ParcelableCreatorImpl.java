// Stand-in for Play services' byte-tagged SafeParcelable creator (library internal merged into app code).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreatorImpl implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreatorImpl(byte kind) {
        this.kind = kind;
    }

    // Kind 23: StatusResult, whose field 1 is a Status.
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }

    @Override
    public Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
