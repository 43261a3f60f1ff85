package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/**
 * Toolbar search of the main screen. Kind 1 (on the menu): while the search is open the other
 * menu items are hidden. Kind 2 (on MainActivity): the query filters the scanned devices and the
 * saved networks.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {
    public final Object target;
    public final byte kind;

    public SearchExpandListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void setOthersVisible(MenuItem item, boolean visible) {
        Menu menu = (Menu) target;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem other = menu.getItem(i);
            if (other != item)
                other.setVisible(visible);
        }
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

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        MainActivity main = (MainActivity) target;
        if (main.deviceStore != null)
            ApkSigningUtils.callThenPostToMain(new BackgroundTask(main.deviceStore, query, (byte) 7), result -> {
                if (main.deviceStore != null && result != null)
                    main.deviceStore.applyDevices((java.util.List) result, false);
            });
        if (main.networkAdapter != null)
            main.networkAdapter.filter(query);
        return true;
    }
}
