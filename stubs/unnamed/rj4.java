// Stand-in for Compose CircleShape (e) (obfuscated rj4; library internal merged into app code).
package unnamed;

public final class rj4 {
    public static final su2 e = new su2();
}
