// Stand-in for Compose Material3's swipe layout content lambda (library internal merged into app code).
package unnamed;

import kotlin.Unit;

public final class SwipeBody implements InvokeBlock {
    public final SwipeState state;
    public final InvokeBlock endContent;
    public final InvokeBlock indicatorContent;
    public final InvokeBlock dismissContent;
    public final int index;
    public final InvokeBlock actionContent;
    public final SwipeHolder holder;
    public final InvokeBlock dismissedContent;

    public SwipeBody(SwipeState state, InvokeBlock endContent, InvokeBlock indicatorContent, InvokeBlock dismissContent,
            int index, InvokeBlock actionContent, SwipeHolder holder, InvokeBlock dismissedContent) {
        this.state = state;
        this.endContent = endContent;
        this.indicatorContent = indicatorContent;
        this.dismissContent = dismissContent;
        this.index = index;
        this.actionContent = actionContent;
        this.holder = holder;
        this.dismissedContent = dismissedContent;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return Unit.INSTANCE;
    }
}
