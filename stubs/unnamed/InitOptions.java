// Stand-in for the ads SDK's InitializationConfig (library internal merged into app code).
package unnamed;

public final class InitOptions {
    public boolean fetchUserAgent;
}
