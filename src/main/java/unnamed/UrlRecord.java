/*
 * Holds a URL with an int index and a long timestamp, all final and set only by the constructor.
 */
package unnamed;

import java.net.URL;

public final class UrlRecord {
    public final URL url;
    public final long timestamp;
    public final int index;

    public UrlRecord(int index, URL url, long timestamp) {
        this.index = index;
        this.url = url;
        this.timestamp = timestamp;
    }
}
