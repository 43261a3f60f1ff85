// Stand-in for kotlin.jvm.functions.Function1 as the R8 lambda base (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComponentFactory extends Function1<Object, Object> {
}
