// Stand-in for Kotlin's Unit instance (obfuscated, library internal merged into app code).
package unnamed;

public final class cf3 {
    public static final Object a = kotlin.Unit.INSTANCE;
}
