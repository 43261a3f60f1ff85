// Stand-in for a Compose runtime composable/frame lambda (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Block extends Function1<Object, Object> {
}
