// Stand-in for the ads SDK's InitializationStatus (library internal merged into app code).
package unnamed;

public interface UiThreadStats {
}
