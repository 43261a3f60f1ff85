// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated, library internal merged into app code).
package unnamed;

public abstract class g50 {
    public final f50 completion;

    public g50(f50 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
