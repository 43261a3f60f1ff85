/*
 * Node whose transform ignores both arguments and returns the node itself.
 */
package unnamed;

public final class ValueNode extends BaseNode implements NodeTransformer {
    public String label;

    @Override
    public Object transform(TransformContext context, Object node) {
        return this;
    }
}
