// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuWrapper extends MenuBuilder {
    public final SelectableMenu menu;

    public MenuWrapper(Context context, SelectableMenu menu) {
        super(context);
        this.menu = menu;
    }
}
