package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class StateHolder {
    /**
     * Shared, atomically replaceable policy. Every reader starts with OBJECT_POLICY.
     */
    public static final AtomicReference current = new AtomicReference(PolicyType.OBJECT_POLICY);

    /** The remembered value (SharedUtils.DisplayLabeledContent keeps its shapes here). */
    public final Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
