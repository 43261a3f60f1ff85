/*
 * Scan callbacks with empty defaults, so implementers override only the events they need.
 */
package unnamed;

public interface DeviceScanListener extends DeviceListener {

    default void onElapsedTime(long elapsedTime) {
    }

    default void onDeviceDetected(NetworkDevice networkDevice) {
    }
}
