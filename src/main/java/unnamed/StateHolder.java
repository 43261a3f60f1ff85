package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    /**
     * Shared, atomically replaceable policy. Every reader starts with OBJECT_POLICY.
     */
    public static final AtomicReference current = new AtomicReference(PolicyType.OBJECT_POLICY);
}
