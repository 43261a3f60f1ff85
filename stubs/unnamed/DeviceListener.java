// Stand-in for a Compose UI node capability interface (library internal merged into app code).
package unnamed;

public interface DeviceListener {
}
