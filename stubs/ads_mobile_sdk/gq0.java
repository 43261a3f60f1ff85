// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.gq0 (DI instance provider: get() returns the held value, or the product of a held module).
package ads_mobile_sdk;

public final class gq0 implements unnamed.ValueProvider {
    public final Object value;

    public gq0(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        if (this.value instanceof zq) {
            return ((zq) this.value).get();
        }
        return this.value;
    }

    @Override
    public final Object execute(d61 executionContext, java.util.Map arguments, kotlin.coroutines.Continuation continuation) {
        return this.value;
    }

    @Override
    public final int getCode() {
        return 0;
    }
}
