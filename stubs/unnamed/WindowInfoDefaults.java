// Stand-in for androidx.window's default window-info settings (library internal merged into app code).
package unnamed;

public final class WindowInfoDefaults {
    public static final WindowInfoDefaults defaultSettings = new WindowInfoDefaults();

    public Object metricsOptions;
}
