package unnamed;

import java.util.ArrayList;

/** Outcome of a scan: status 1 found devices, 2 no network details, 3 no Wi-Fi, 4 failure. */
public final class ScanResult {
    public final int status;
    public final ArrayList<DeviceObj> devices;

    public ScanResult(int status, ArrayList<DeviceObj> devices) {
        this.status = status;
        this.devices = devices;
    }
}
