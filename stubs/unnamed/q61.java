// Stand-in for Compose LocalIndication holder (a) (obfuscated q61; library internal merged into app code).
package unnamed;

public final class q61 {
    public static final qj0 a = new qj0();
}
