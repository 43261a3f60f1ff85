/*
 * Holds one network device's numeric, string and flag fields and builds two underscore-joined
 * strings from its MAC parts and attributes. Identity for equals and hashCode rests only on the
 * host name and the three MAC strings, so two objects that differ in id, name or flags still
 * compare equal. The object travels through a Parcel: writeToParcel fixes the field order and the
 * shared CREATOR rebuilds the object from that stream.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.StringJoiner;

public final class DeviceObj implements Parcelable {
    /**
     * Rebuilding is handed to a shared creator chosen by its byte tag; whatever it reads must
     * follow the exact order that writeToParcel writes.
     */
    public static final Parcelable.Creator<DeviceObj> CREATOR = new ParcelableCreator((byte) 6);
    public int id, iconType, deviceType, position;
    public String name, hostName, macAddress, macPrefix, macSuffix, subnetMask, gateway, dns1, dns2;
    public boolean selected, connected, itemEnabled;

    /**
     * Numeric fields start at -1 and strings start empty rather than null, so buildKey, buildLabel
     * and equals can run before any field is set.
     */
    public DeviceObj() {
        this.id = -1;
        this.iconType = -1;
        this.deviceType = -1;
        this.position = -1;
        this.name = "";
        this.hostName = "";
        this.macAddress = "";
        this.macSuffix = "";
        this.subnetMask = "";
        this.gateway = "";
        this.dns1 = "";
        this.dns2 = "";
        this.macPrefix = "";
        this.selected = false;
        this.connected = false;
        this.itemEnabled = false;
    }

    /** Joins the MAC prefix and suffix with underscores, skipping those that are not valid. */
    public final String buildKey() {
        // For example, valid prefix "AA" and suffix "BB" give "AA_BB", an invalid prefix gives
        // "BB", and both invalid give the empty string.
        StringJoiner stringJoiner = new StringJoiner("_");
        if (AddressUtils.isValidPrefix(macPrefix)) {
            stringJoiner.add(macPrefix);
        }
        if (AddressUtils.isValidSuffix(macSuffix)) {
            stringJoiner.add(macSuffix);
        }
        return stringJoiner.toString();
    }

    /** Builds a label from the MAC prefix and the first usable device attribute. */
    public final String buildLabel() {
        StringJoiner stringJoiner = new StringJoiner("_");
        if (AddressUtils.isValidPrefix(macPrefix)) {
            stringJoiner.add(macPrefix);
        }
        // At most one attribute follows the prefix, in this order of priority: deviceType 0 wins
        // even when a valid MAC is present, and an ignored MAC drops through to the host name.
        if (deviceType == 0) {
            stringJoiner.add("user_device");
        } else if (AddressUtils.isValidMac(macAddress) && !MacAddressUtils.isIgnoredMac(macAddress)) {
            stringJoiner.add(macAddress);
        } else if (AddressUtils.isValidHostName(hostName)) {
            stringJoiner.add(hostName);
        } else if (AddressUtils.isValidSuffix(macSuffix)) {
            stringJoiner.add(macSuffix);
        }
        return stringJoiner.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (DeviceObj.class == cls) {
                DeviceObj deviceObj = (DeviceObj) obj;
                // The exact class must match, so a subclass instance never equals a DeviceObj; id,
                // name, network settings and the flags play no part.
                return Objects.equals(hostName, deviceObj.hostName) && Objects.equals(macAddress, deviceObj.macAddress)
                        && Objects.equals(macPrefix, deviceObj.macPrefix)
                        && Objects.equals(macSuffix, deviceObj.macSuffix);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes;
        // change both together.
        return Objects.hash(hostName, macAddress, macPrefix, macSuffix);
    }

    @Override
    public final String toString() {
        // The mac part runs the address, prefix and suffix together with no separator between
        // them.
        return "DeviceObj{id=" + id + ", iconType=" + iconType + ", deviceType=" + deviceType
                + ", position=" + position + ", name='" + name + "', hostName='" + hostName
                + "', mac='" + macAddress + macPrefix + macSuffix + "', mask='" + subnetMask
                + "', gateWay='" + gateway + "', dns1='" + dns1 + "', dns2='" + dns2
                + "', selected=" + selected + ", connected=" + connected + ", itemEnabled="
                + itemEnabled + "}";
    }

    // ---------------- PARCEL ----------------

    @Override
    public final void writeToParcel(Parcel parcel, int mode) {
        // The write order is the wire format: ints, then the nine strings, then the three flags;
        // reordering breaks reading of existing parcels.
        parcel.writeInt(id);
        parcel.writeInt(iconType);
        parcel.writeInt(deviceType);
        parcel.writeInt(position);
        parcel.writeString(name);
        parcel.writeString(hostName);
        parcel.writeString(macAddress);
        parcel.writeString(macPrefix);
        parcel.writeString(macSuffix);
        parcel.writeString(subnetMask);
        parcel.writeString(gateway);
        parcel.writeString(dns1);
        parcel.writeString(dns2);
        // Each boolean takes one byte, 1 for true and 0 for false.
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
        parcel.writeByte(connected ? (byte) 1 : (byte) 0);
        parcel.writeByte(itemEnabled ? (byte) 1 : (byte) 0);
    }

    /** Leaves every field at its Java default value. */
    public DeviceObj(int unused) {}
}
