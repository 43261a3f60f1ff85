// Stand-in for Compose Material3's restart lambda of SharedUtils.ShowSwipeLayout (library internal merged into app code).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowUpdate implements Function2<Object, Object, Object> {
    public final int index;
    public final ComposableBlock backgroundEnd;
    public final ComposableBlock onDismissed;
    public final ComposableBlock thresholdIndicator;
    public final ComposableBlock dismissContent;
    public final SwipeState swipeState;
    public final ComposableBlock onSwipeAction;
    public final int changed;

    public ShowUpdate(int index, ComposableBlock backgroundEnd, ComposableBlock onDismissed,
            ComposableBlock thresholdIndicator, ComposableBlock dismissContent, SwipeState swipeState,
            ComposableBlock onSwipeAction, int changed) {
        this.index = index;
        this.backgroundEnd = backgroundEnd;
        this.onDismissed = onDismissed;
        this.thresholdIndicator = thresholdIndicator;
        this.dismissContent = dismissContent;
        this.swipeState = swipeState;
        this.onSwipeAction = onSwipeAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedUtils.INSTANCE.ShowSwipeLayout(index, backgroundEnd, onDismissed, thresholdIndicator, dismissContent,
                swipeState, onSwipeAction, (ComposerScope) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
