// Stand-in for the Google Mobile Ads SDK's signal contributor (library internal merged into app code).
package unnamed;

import java.util.Map;

public interface Contributor {
    void contribute(Map map);
}
