// Stand-in for androidx.window's obfuscated extension window backend base (library internal merged into app code).
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class qq0 {
    public final WindowLayoutComponent component;
    public final e40 adapterContext;

    public qq0(WindowLayoutComponent component, e40 adapterContext) {
        this.component = component;
        this.adapterContext = adapterContext;
    }
}
