/*
 * Measure policy that sizes a layout to its largest child, clamped to the incoming constraints.
 * Only kind 0 is implemented, and the shared INSTANCE uses it. Every child is measured with the
 * same constraints, and the measured children are handed to the placement action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy extends BaseMeasurePolicy {

    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy((byte) 0);
    public final byte kind;

    public MaxSizeMeasurePolicy(byte b) {
        this.kind = b;
    }

    @Override
    public final LayoutResult measure(Session s, List measurables, long constraints) {
        // Any kind other than 0 falls to the default branch and throws.
        switch (kind) {
            case 0:
                EmptyLinesMap lines = EmptyLinesMap.INSTANCE;
                int size = measurables.size();
                int index = 0;

                // With no children, the layout takes the constraints' minimum width and height.
                if (size == 0) {
                    return s.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), lines, SharedActions.EMPTY);
                }
                // A single child is measured alone, and the layout gets that child's size coerced
                // into the constraints, with no list allocated.
                if (size == 1) {
                    MeasuredChild child = ((MeasurableChild) measurables.get(0)).measure(constraints);
                    return s.layout(ConstraintUtils.constrainWidth(child.width, constraints), ConstraintUtils.constrainHeight(child.height, constraints), lines, new ItemAction(child, (byte) 4));
                }
                // Several children: the layout takes the largest width and height among them
                ArrayList arrayList = new ArrayList(measurables.size());
                int size2 = measurables.size();
                int maxWidth = 0;
                int maxHeight = 0;
                while (index < size2) {
                    MeasurableChild measurable = (MeasurableChild) measurables.get(index);
                    MeasuredChild child = measurable.measure(constraints);
                    // E.g. children of 40x10 and 20x30 give maxWidth 40 and maxHeight 30, and both
                    // are then clamped to the constraints.
                    maxWidth = Math.max(child.width, maxWidth);
                    maxHeight = Math.max(child.height, maxHeight);
                    arrayList.add(child);
                    index++;
                }
                return s.layout(ConstraintUtils.constrainWidth(maxWidth, constraints), ConstraintUtils.constrainHeight(maxHeight, constraints), lines, new ListAction(arrayList, (byte) 1));

            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
