// Stand-in for a Cronet internal (library code merged into app files by the release build).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class UploadListener {
    public final AtomicInteger state = new AtomicInteger();
    public Object responseInfo;
}
