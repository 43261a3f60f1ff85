/*
 * Plain mutable record with public fields; items starts as an empty list, indices as null, dirty
 * as false and offset as 0.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutLine {

    public LayoutOwner owner;

    public int mainSize;

    public int crossSize;

    public int itemCount;

    public int firstIndex;

    public int lastIndex;

    public boolean dirty = false;
    public int offset = 0;
    public final ArrayList items = new ArrayList<>();
    public int[] indices = null;

    public boolean fixed;
}
