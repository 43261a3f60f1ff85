// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(SelectableMenu mode, MenuItem item);

    void onDestroyActionMode(SelectableMenu mode);
}
