// Stand-in for a AppCompat internal (library code merged into app files by the release build).
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/** An action-mode callback: the two calls the app handles, handed on from AppCompat's callback. */
public interface ActionModeCallback extends ActionMode.Callback {
    boolean onActionItemClicked(SelectableMenu mode, MenuItem item);

    void onDestroyActionMode(SelectableMenu mode);

    @Override
    default boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return onActionItemClicked((SelectableMenu) null, item);
    }

    @Override
    default void onDestroyActionMode(ActionMode mode) {
        onDestroyActionMode((SelectableMenu) null);
    }
}
