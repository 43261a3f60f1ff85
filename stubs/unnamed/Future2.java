// Stand-in for Guava's ListenableFuture (library internal merged into app code).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Future2 extends ListenableFuture<Object> {
}
