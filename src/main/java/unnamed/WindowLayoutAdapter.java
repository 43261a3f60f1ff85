/*
 * Passes a window layout extension component and an e40 straight to the qq0 constructor, adding
 * nothing.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends qq0 {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, e40 adapterContext) {
        super(windowLayoutComponent, adapterContext);
    }
}
