/*
 * Holds a constant of 0 and runs IntPacker.pack(0, 0, 5) once, when the class initializes.
 */
package unnamed;

public abstract class ZeroConstants {

    public static final int VALUE;

    static {
        VALUE = 0;
        IntPacker.pack(0, 0, 5);
    }
}
