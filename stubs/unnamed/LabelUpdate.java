// Stand-in for Compose Material3's restart lambda of SharedUtils.DisplayLabeledContent (library internal merged into app code).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelUpdate implements Function2<Object, Object, Object> {
    public final ModifierSpec modifier;
    public final ComposableBlock content;
    public final ComposableBlock leading;
    public final ComposableBlock middle;
    public final ComposableBlock trailing;
    public final int mode;
    public final long containerColor;
    public final long contentColor;
    public final ShapePair shapes;
    public final ComposableBlock footer;
    public final int changed;

    public LabelUpdate(ModifierSpec modifier, ComposableBlock content, ComposableBlock leading, ComposableBlock middle,
            ComposableBlock trailing, int mode, long containerColor, long contentColor, ShapePair shapes,
            ComposableBlock footer, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.mode = mode;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shapes = shapes;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedUtils.INSTANCE.DisplayLabeledContent(modifier, content, leading, middle, trailing, mode, containerColor,
                contentColor, shapes, footer, (ComposerScope) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
