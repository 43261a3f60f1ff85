package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator by kind; kind 6 reads a DeviceObj in the order DeviceObj.writeToParcel writes it. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DeviceObj device = new DeviceObj(0);
        device.id = parcel.readInt();
        device.iconType = parcel.readInt();
        device.deviceType = parcel.readInt();
        device.position = parcel.readInt();
        device.name = parcel.readString();
        device.hostName = parcel.readString();
        device.macAddress = parcel.readString();
        device.macPrefix = parcel.readString();
        device.macSuffix = parcel.readString();
        device.subnetMask = parcel.readString();
        device.gateway = parcel.readString();
        device.dns1 = parcel.readString();
        device.dns2 = parcel.readString();
        device.selected = parcel.readByte() != 0;
        device.connected = parcel.readByte() != 0;
        device.itemEnabled = parcel.readByte() != 0;
        return device;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceObj[size];
    }
}
