// Stand-in for kotlinx.coroutines Dispatchers (Default in a) (obfuscated gg0; library internal merged into app code).
package unnamed;

public final class gg0 {
    public static final hb0 a = new hb0();
}
