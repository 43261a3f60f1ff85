// Stand-in for Compose runtime's Composer apply update block (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface UpdateBlock extends Function2<Object, Object, Object> {
}
