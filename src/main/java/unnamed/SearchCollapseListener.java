package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** Kind 0: while the search is open the toolbar's other items are hidden. */
public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final Menu menu;
    public final byte kind;

    public SearchCollapseListener(Menu menu, byte kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        setOthersVisible(item, false);
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        setOthersVisible(item, true);
        return true;
    }

    public final void setOthersVisible(MenuItem item, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) != item) {
                menu.getItem(i).setVisible(visible);
            }
        }
    }
}
