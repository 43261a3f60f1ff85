/*
 * Two shared TaggedValue instances, holding byte 1 for TRUE and byte 0 for FALSE.
 */
package unnamed;

public final class BooleanConstants {
    public static final TaggedValue TRUE = new TaggedValue((byte)1);
    public static final TaggedValue FALSE = new TaggedValue((byte)0);
}
