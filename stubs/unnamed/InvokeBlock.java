// Stand-in for a Kotlin (suspend or composable) two-argument lambda (library internal merged into app code).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface InvokeBlock extends Function2<Object, Object, Object> {
}
