/*
 * Performs one of two list operations against the items of a shared state, chosen by mode at
 * construction.
 */
package unnamed;

public final class ListIndexOperation implements ComponentFactory {
    public final byte mode;
    public final xh1 state;

    public ListIndexOperation(xh1 state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        xh1 state = this.state;
        switch (mode) {
            // Linear search by equals: items [a, b, a] and a give 0, the first match; no match
            // gives -1.
            case 0:
                bi1 items = (bi1) state.o.c();
                int count = items.c();
                for (int i = 0; i < count; i++) {
                    if (items.d(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                // Any nonzero mode scrolls: the index is checked against [0, size) before the
                // scroll job is handed to AnimationRunner.L, and TRUE is returned after that call.
                int intValue = ((Integer) obj).intValue();
                bi1 items2 = (bi1) state.o.c();
                if (intValue < 0 || intValue >= items2.c()) {
                    y71.a("Can't scroll to index " + intValue + ", it is out of bounds [0, " + items2.c() + ')');
                }
                AnimationRunner.L(state.c0(), null, null, new wh1(state, intValue, null, (byte) 0), 3);
                return Boolean.TRUE;
        }
    }
}
