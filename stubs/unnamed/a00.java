// Stand-in for kotlinx.coroutines CompletedExceptionally (cause a) (obfuscated a00; library internal merged into app code).
package unnamed;

public final class a00 {
    public final Throwable a;

    public a00(Throwable a) {
        this.a = a;
    }
}
