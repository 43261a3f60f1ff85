// Stand-in for WorkManager's string list holder (library internal merged into app code).
package unnamed;

import java.util.List;

public final class StringListHolder implements StringSource {
    public final List<String> values;

    public StringListHolder(List<String> values) {
        this.values = values;
    }
}
