// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package unnamed;

/** Load request. */
public final class ju2 {
}
