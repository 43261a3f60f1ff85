// Stand-in for Compose runtime's slot writer state (library internal merged into app code).
package unnamed;

public final class ExecutionState {
    public Object[] slots = new Object[0];

    public int slotIndex(int address) {
        return address;
    }
}
