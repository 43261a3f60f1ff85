// Stand-in for Compose clip modifier (obfuscated p24; library internal merged into app code).
package unnamed;

public final class p24 {
    public static Object A(Object modifier, su2 shape, int flags) {
        return modifier;
    }
}
