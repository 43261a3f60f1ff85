// Stand-in for Compose Color equality (obfuscated se3; library internal merged into app code).
package unnamed;

public final class se3 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
