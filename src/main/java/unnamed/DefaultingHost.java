/*
 * Extends DeviceListener with a default mode of ComposeKeys.DEFAULT that implementers may
 * override.
 */
package unnamed;

public interface DefaultingHost extends DeviceListener {
    default ComposeKeys defaultMode() {
        return ComposeKeys.DEFAULT;
    }
}
