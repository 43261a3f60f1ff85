/*
 * Decides whether a SelectionState's target Identifier equals the id of its currently selected
 * item. Index 2 performs the comparison, and indexes 0 and 1 each delegate to a fresh index-2
 * evaluator on the same source.
 */
package unnamed;

public final class ConditionEvaluator implements Invocable {
    public final byte methodIndex;
    public final SelectionState source;

    public ConditionEvaluator(SelectionState source, byte methodIndex) {
        this.methodIndex = methodIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        SelectionState other = this.source;

        // Example: index 1 with a non-null source returns the Boolean from the index-2 evaluator,
        // while index 0 or 1 with a null source returns false.
        switch (this.methodIndex) {
            case 0:
                if (other != null) {
                    result = (Boolean) new ConditionEvaluator(other, (byte) 2).invoke();
                }
                break;
            case 1:
                if (other != null) {
                    result = (Boolean) new ConditionEvaluator(other, (byte) 2).invoke();
                }
                break;
            default:
                {
                    Identifier target = other.target;
                    SelectedItem value = (SelectedItem) other.selected.getValue();
                    // With no selected item the target is compared against null, so the result
                    // depends on target.equals(null).
                    return target.equals(value != null ? value.item.id : null);
                }
        }
        return result;
    }
}
