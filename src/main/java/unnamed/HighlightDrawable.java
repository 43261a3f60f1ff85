/*
 * Draw modifier node that paints its children and then tints the whole canvas with the base color:
 * 30% alpha while highlighted, otherwise 10% while expanded or pending, and nothing when all three
 * flags are false. Attaching the node launches a HighlightJob on its scope.
 */
package unnamed;

public final class HighlightDrawable extends BaseNode implements LayoutAwareModifier {
    public final InteractionHost host;
    public boolean expanded;
    public boolean highlighted;
    public boolean pending;

    public HighlightDrawable(InteractionHost interactionHost) {
        this.host = interactionHost;
    }

    @Override
    public final void drawContent(DrawContext scope) {
        // Children are drawn first so the tint lies over them.
        scope.drawChildren();
        CanvasScope canvas = scope.canvasScope;
        // Highlighted takes precedence, so the 0.1 layer is never stacked under the 0.3 layer.
        if (this.highlighted) {
            CanvasScope.fillRect(scope, Colors.withAlpha(0.3f, Colors.baseColor), canvas.size(), 122);
        } else if (this.expanded || this.pending) {
            CanvasScope.fillRect(scope, Colors.withAlpha(0.1f, Colors.baseColor), canvas.size(), 122);
        }
    }

    @Override
    public final void onAttachLaunch() {
        AnimationRunner.launch(getScope(), null, null, new HighlightJob(this, null, (byte) 0), 3);
    }
}
