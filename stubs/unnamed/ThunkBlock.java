// Stand-in for Compose Material3's dismissed-content thunk (library internal merged into app code).
package unnamed;

public final class ThunkBlock implements InvokeBlock {
    public final ComposableBlock content;
    public final SwipeHolder holder;

    public ThunkBlock(ComposableBlock content, SwipeHolder holder) {
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
