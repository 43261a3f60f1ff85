/*
 * Wraps a Holder as a node element: createNode builds a HolderNode carrying it, populate writes it
 * into an existing node, and equals compares the held Holders by reference.
 */
package unnamed;

final class HolderAdapter extends NodeElement {

    public final Holder target;

    @Override
    public BaseNode createNode() {
        BaseNode baseNode = new HolderNode();
        ((HolderNode) baseNode).holder = this.target;
        return baseNode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolderAdapter)) {
            return false;
        }
        return this.target == ((HolderAdapter) other).target;
    }


    public HolderAdapter(Holder holder) {
        this.target = holder;
    }

    @Override
    public void populate(BaseNode baseNode) {
        ((HolderNode) baseNode).holder = this.target;
    }

    @Override
    public int hashCode() {
        // Equal adapters share one Holder instance, so their hash codes always match.
        return this.target.hashCode();
    }

}
