/*
 * Runnable that sends a Bundle to a bound remote service in a binder transaction. actionType picks
 * the transaction code: 2 for 0, and 3 for any other value. Both paths write the same payload.
 * Nothing is sent when the service is not connected, and a RemoteException from the call is
 * swallowed so the run simply ends.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelSender implements Runnable {
    public final byte actionType;
    public final ServiceHolder serviceHolder;
    public final Bundle payload;

    public ParcelSender(ServiceHolder serviceHolder, Bundle payload, byte actionType) {
        this.actionType = actionType;
        this.serviceHolder = serviceHolder;
        this.payload = payload;
    }

    @Override
    public final void run() {

        switch (this.actionType) {
            case 0:
                try {
                    ServiceStatus statusHolder = this.serviceHolder.status;
                    // A missing status object makes throw null raise a NullPointerException, which
                    // the RemoteException handler does not catch.
                    if (statusHolder == null) {
                        throw null;
                    }

                    ServiceInterface serviceInterface = (ServiceInterface) statusHolder.service;
                    // A null service means no connection; the payload is dropped without a retry.
                    if (serviceInterface != null) {
                        BinderProxy2 serviceProxy = (BinderProxy2) serviceInterface;
                        Parcel parcel = serviceProxy.obtainParcel();
                        int flag = ParcelCodec.marker;
                        // The leading 1 marks a non-null Parcelable ahead of the Bundle's own
                        // data, the usual AIDL layout for a parcelable argument.
                        parcel.writeInt(1);
                        this.payload.writeToParcel(parcel, 0);
                        serviceProxy.transact(2, parcel);
                    }
                    return;
                } catch (RemoteException ignore) {
                    return;
                }
            default:
                try {
                    ServiceStatus statusHolder = this.serviceHolder.status;
                    if (statusHolder == null) {
                        throw null;
                    }

                    ServiceInterface serviceInterface = (ServiceInterface) statusHolder.service;
                    if (serviceInterface != null) {
                        BinderProxy2 serviceProxy = (BinderProxy2) serviceInterface;
                        Parcel parcel = serviceProxy.obtainParcel();
                        int flag = ParcelCodec.marker;
                        parcel.writeInt(1);
                        this.payload.writeToParcel(parcel, 0);
                        // Same as the branch above, but with transaction code 3.
                        serviceProxy.transact(3, parcel);
                    }
                    return;
                } catch (RemoteException ignore) {
                    return;
                }
        }
    }
}
