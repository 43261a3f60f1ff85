/*
 * Set interface carrying Kotlin's mapped-collection marker, so Kotlin sees it as a read-only Set.
 * It declares no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlySet extends Set, Collection, KMappedMarker {
}
