/*
 * Holds a flags constant of zero and builds a prefixed WorkerFactory log tag when the class loads.
 */
package unnamed;

public abstract class WorkerFactoryDefaults {

    public static final int flags;

    static {
        flags = 0;
        androidx.work.Logger.tagWithPrefix("WorkerFactory");
    }
}
