/*
 * Random-access list kept in a float array, whose subclasses supply resizing and appending.
 */
package unnamed;

import java.util.RandomAccess;

// Base class for specialized arrays.
public abstract class FloatArrayList extends ListBase implements RandomAccess {
    public float[] values;

    public abstract void resize(int i);

    public abstract void addFloat(float f);
}
