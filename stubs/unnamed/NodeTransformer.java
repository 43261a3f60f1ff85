// Stand-in for a library's node transformer interface (library internal merged into app code).
package unnamed;

public interface NodeTransformer {
    Object transform(TransformContext context, Object node);
}
