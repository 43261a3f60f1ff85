/*
 * Marker interface for a flow; it adds no members beyond Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface CancellableFlow extends Flow {
}
