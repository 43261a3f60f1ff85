// Stand-in for kotlinx.coroutines state unboxing (obfuscated cn4; library internal merged into app code).
package unnamed;

public final class cn4 {
    public static Object F(Object state) {
        return state;
    }
}
