// Stand-in for Compose Material3's ColorScheme (obfuscated name) (library internal merged into app code).
package unnamed;

public final class uy {
    /** Surface colour. */
    public long n;
    /** Cached icon-button colours. */
    public j51 X;
}
