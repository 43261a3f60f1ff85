// Stand-in for the base class and statics that R8 merged from several libraries (coroutines, ads, dagger-style providers); only what the built files use.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class BaseSpec {
    // Provider placeholder handed to Providers.cached.
    public static final BaseSpec INSTANCE = new BaseSpec();

    // WorkManager's generational id of a work spec.
    public static PurchaseUpdate idOf(WorkSpecRecord spec) {
        return new PurchaseUpdate(spec.id, spec.generation);
    }

    public static Continuation interceptContinuation(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
