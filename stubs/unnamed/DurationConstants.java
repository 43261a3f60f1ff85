// Stand-in for a kotlin/coroutines internal (library internal merged into app code).
package unnamed;

/** Duration constants. */
public final class DurationConstants {
    public static final int BASE = 0;
}
