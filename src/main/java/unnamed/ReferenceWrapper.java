/*
 * Holds a qz0 passed to the superclass; a() returns it, and clone() returns d_3().
 */
package unnamed;

public final class ReferenceWrapper extends nz0 implements mt1 {
    public ReferenceWrapper(qz0 value) {
        super(value);
    }

    @Override
    public final qz0 a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return this.d_3();
    }
}
