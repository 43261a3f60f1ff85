// Stand-in for the ads SDK's JS bridge callbacks (library internal merged into app code).
package unnamed;

public interface BridgeCallbacks {
}
