// Stand-in for a library internal (library code merged into app files by the release build).
package unnamed;

public final class AnimationTables {
    public static final int[] table = new int[0];
}
