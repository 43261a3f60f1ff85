// Stand-in for Compose Color (value a) (obfuscated qy; library internal merged into app code).
package unnamed;

public final class qy {
    public static final long e = 16L;
    public final long a;

    public qy(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        return color;
    }
}
