// Stand-in for an obfuscated internal class of the Jetpack WindowManager library (library internal merged into app code).
package unnamed;

/** Window layout info. */
public final class em3 {
}
