/*
 * Message type with a version field and a nested qp4 field, registered with hx4 as its own default
 * instance during static initialization.
 */
package unnamed;

public final class ProtoMessage2 extends hx4 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private int version_;
    private qp4 nested_;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        hx4.k(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object f(int i) {
        // Dispatches on i minus one. An i of 1 yields byte 1, 3 yields a gy4 over the default
        // instance, 4 a new instance, 5 an ep4 for the default, and 6 the default itself. Any
        // other i, including 2, throws NullPointerException.
        switch (i -1) {
            case 0:
                return (byte) 1;
            case 2:
                return new gy4(DEFAULT_INSTANCE, "", new Object[]{"", "", ol0.D, ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ep4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
