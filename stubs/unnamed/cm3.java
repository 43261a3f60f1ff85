// Stand-in for an obfuscated internal class of the Jetpack WindowManager library (library internal merged into app code).
package unnamed;

/** Window layout info delivered to an activity's consumer. */
public final class cm3 {
}
