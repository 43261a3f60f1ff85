// Stand-in for an obfuscated library internal merged into app code (origin not attributed).
package unnamed;

/** Success result. */
public final class bm3 {
}
