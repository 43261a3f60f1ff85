// Stand-in for the argument of a Compose UI node callback (library internal merged into app code).
package unnamed;

public class NetworkDevice {
}
