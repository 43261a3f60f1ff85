// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

import java.io.File;

public interface ResourceFileEncoder {
    int getEncodeStrategy(RequestOptions options);

    boolean encode(Object data, File file, RequestOptions options);
}
