package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * class with global static boolean flags
 */
public abstract class GlobalFlags {

    /**
     * Both start false; AtomicBoolean lets threads read and set them without locking.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final AtomicBoolean enabled = new AtomicBoolean(false);

}
