// Stand-in for Compose FontWeight (weight a; bold b) (obfuscated iv0; library internal merged into app code).
package unnamed;

public final class iv0 {
    public static final iv0 b = new iv0(600);
    public static final iv0 NORMAL = new iv0(400);
    public final int a;

    public iv0(int a) {
        this.a = a;
    }
}
