// Stand-in for Compose Material3's SwipeToDismissBoxState (library internal merged into app code).
package unnamed;

public final class SwipeState {
    public int currentValue;
}
