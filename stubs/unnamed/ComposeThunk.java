// Stand-in for Compose Material3's byte-tagged composable thunk (library internal merged into app code).
package unnamed;

import kotlin.Unit;

public final class ComposeThunk implements InvokeBlock {
    public final ComposableBlock content;
    public final byte kind;

    public ComposeThunk(ComposableBlock content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
