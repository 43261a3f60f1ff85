// Stand-in for Compose RectangleShape (a) (obfuscated sl2; library internal merged into app code).
package unnamed;

public final class sl2 {
    public static final su2 a = new su2();
}
