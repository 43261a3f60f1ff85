// Stand-in for Compose UI's LocaleList (library internal merged into app code).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LocaleGroup {
    public static final LocaleGroup DEFAULT = new LocaleGroup(Collections.emptyList());

    public final List locales;

    public LocaleGroup(List locales) {
        this.locales = locales;
    }
}
