// Stand-in for an obfuscated internal class of the Jetpack WindowManager library (library internal merged into app code).
package unnamed;

/** Layout info passed to a consumer. */
public final class im3 {
}
