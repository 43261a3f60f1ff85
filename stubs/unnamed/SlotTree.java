// Stand-in for Compose runtime's slot tree (tooling) (library internal merged into app code).
package unnamed;

public final class SlotTree {
    public int[] nodes = new int[0];
    public Object[] values = new Object[0];

    public boolean isLeaf(int group) {
        return nodes[group * 5 + 3] == 1;
    }

    public Object valueAt(int group) {
        return values[group];
    }
}
