// Stand-in for the ads SDK's initialization-status consumer (library internal merged into app code).
package unnamed;

public interface StatsConsumer {
    void accept(UiThreadStats stats);
}
