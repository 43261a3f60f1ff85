// Stand-in for a byte-tagged dependency-injection module provider of a library (merged into app code).
package unnamed;

public final class SingletonModule implements Provider2 {
    public final Object holder;
    public final byte kind;

    public SingletonModule(Object holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return holder;
    }
}
