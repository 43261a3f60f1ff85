// Stand-in for the ads SDK's core (initialize / initializeAsync; library internal merged into app code); it starts nothing.
package unnamed;

public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    public void initialize(InitOptions options, InitListener listener) {
    }

    public void initializeAsync(InitOptions options, StatsCallback callback) {
    }
}
