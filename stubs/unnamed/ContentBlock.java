// Stand-in for Compose Material3's list-item content lambda (library internal merged into app code).
package unnamed;

import kotlin.Unit;

public final class ContentBlock implements InvokeBlock {
    public final int mode;
    public final ComposableBlock content;
    public final ComposableBlock footer;
    public final ComposableBlock middle;
    public final ComposableBlock trailing;
    public final Object holder;
    public final ComposableBlock leading;

    public ContentBlock(int mode, ComposableBlock content, ComposableBlock footer, ComposableBlock middle,
            ComposableBlock trailing, Object holder, ComposableBlock leading) {
        this.mode = mode;
        this.content = content;
        this.footer = footer;
        this.middle = middle;
        this.trailing = trailing;
        this.holder = holder;
        this.leading = leading;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
