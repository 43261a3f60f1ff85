/*
 * Declares an interface that adds no members of its own beyond those inherited from LinkBase.
 */
package unnamed;

public interface DeviceLink extends LinkBase {
}
