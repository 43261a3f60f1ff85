// Stand-in for kotlinx.coroutines ContinuationInterceptor (obfuscated o50; library internal merged into app code).
package unnamed;

public class o50 {
    public static final Object b = new Object();
}
