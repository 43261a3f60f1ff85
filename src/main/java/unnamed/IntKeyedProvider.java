/*
 * Returns a list of items for an Integer key.
 */
package unnamed;

import java.util.List;

public interface IntKeyedProvider {
    List getItems(Integer key);
}
