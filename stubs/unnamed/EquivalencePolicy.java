// Stand-in for Compose runtime's SnapshotMutationPolicy (library internal merged into app code).
package unnamed;

public interface EquivalencePolicy {
    boolean areEqual(Object a, Object b);

    boolean areEquivalent(Object a, Object b);
}
