// Stand-in for a merged library's observer host (library internal merged into app code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverHost {
    public final List observers = new ArrayList();

    public List getObservers() {
        return this.observers;
    }
}
