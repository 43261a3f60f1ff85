// Stand-in for Compose runtime's snapshot apply-observer registry (library internal merged into app code).
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static Object observers = new ArrayList();
}
