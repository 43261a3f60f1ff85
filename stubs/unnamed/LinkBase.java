// Stand-in for the base interface of DeviceLink (library internal merged into app code).
package unnamed;

public interface LinkBase {
}
