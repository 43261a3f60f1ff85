// Stand-in for a play_billing class-init holder (obfuscated x24) read before the response-code map.
package unnamed;

public final class x24 {
    public static int a;
}
