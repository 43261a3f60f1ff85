/*
 * String-keyed store contract: look up, test for membership, snapshot as a Map, or obtain an
 * IconRowBinding with a Function0.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface RequestStore {
    boolean contains(Object obj);

    Map snapshot();

    Object lookup(String str);

    IconRowBinding obtain(String str, Function0 function0);
}
