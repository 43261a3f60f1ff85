// Stand-in for an R8-merged library holder (DI provider, pointer-event record, animatable).
package unnamed;

public final class AnimatedValue implements Provider2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public AnimatedValue(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return first;
    }

    public void handleStart() {
    }

    public void saveInto(android.os.Bundle bundle) {
    }
}
