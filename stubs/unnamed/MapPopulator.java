// Stand-in for the ads SDK's signal map populator (library internal merged into app code).
package unnamed;

import java.util.Map;

public interface MapPopulator {
    void populate(Map map);
}
