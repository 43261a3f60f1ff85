// Stand-in for emoji2's trace state constant (obfuscated, library internal merged into app code).
package unnamed;

public final class ea3 {
    public static int a;
}
