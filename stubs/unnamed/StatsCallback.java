// Stand-in for the ads SDK's initialization-status callback (library internal merged into app code).
package unnamed;

public interface StatsCallback {
    void onSuccess(UiThreadStats stats);
}
