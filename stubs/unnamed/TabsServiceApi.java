// Stand-in for the browser library's ICustomTabsService binder interface (library internal merged into app code).
package unnamed;

import android.os.IInterface;

public interface TabsServiceApi extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
