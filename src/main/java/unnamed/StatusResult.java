/*
 * Wraps a Status so it can be written to a Parcel. writeToParcel opens a header, writes the status
 * as field 1, and closes the header from the returned start position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreatorImpl((byte) 23);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start value must be handed to writeHeaderEnd after the field is written.
        int start = PlatformUtils.writeHeaderStart(20293, parcel);
        PlatformUtils.writeParcelableField(parcel, 1, this.status, i);
        PlatformUtils.writeHeaderEnd(start, parcel);
    }
}
