// Stand-in for Compose ComposeUiNode slots (constructor b, setters c..f) (obfuscated o10; library internal merged into app code).
package unnamed;

public final class o10 {
    public static final vt0 b = new vt0();
    public static final sz c = new sz();
    public static final sz d = new sz();
    public static final sz e = new sz();
    public static final sz f = new sz();
}
