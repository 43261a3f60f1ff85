/*
 * Connects a menu shown inside a dialog to the dialog's click, key and dismiss events. Clicks run
 * the menu item at the clicked position, shortcut keys go to the menu, and a completed Menu or
 * Back press closes the menu and dismisses the dialog. Closing the menu dismisses the dialog, and
 * dismissing the dialog tells the list helper that all menus are closing. The three public fields
 * must be set before any callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public ListMenuHelper adapter;
    public AppDialog dialog;
    public SelectableMenu menuBuilder;

    @Override
    public final void onCloseMenu(SelectableMenu menu, boolean allMenusAreClosing) {
        AppDialog dialog;
        // Reacts only when every menu is closing or when the closed menu is the one this dialog
        // shows; other submenu closes leave the dialog open.
        if (allMenusAreClosing || menu == this.menuBuilder) {
            dialog = this.dialog;
        } else {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SelectableMenu menu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SelectableMenu selectableMenu = this.menuBuilder;
        ListMenuHelper helper = this.adapter;
        // The items adapter is created lazily and stored on the helper, so later clicks reuse the
        // same instance.
        MenuItemsAdapter itemsAdapter = helper.menuAdapter;
        if (itemsAdapter == null) {
            itemsAdapter = new MenuItemsAdapter(helper);
            helper.menuAdapter = itemsAdapter;
        }
        // Maps the clicked list position to its menu item and runs that item's action with no
        // extra flags.
        selectableMenu.performItemAction(itemsAdapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Passes true so the helper treats this as all menus closing, whichever way the dialog was
        // dismissed.
        this.adapter.onCloseMenu(this.menuBuilder, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        SelectableMenu selectableMenu = this.menuBuilder;
        Window window;
        // Key codes 82 and 4 are KEYCODE_MENU and KEYCODE_BACK; every other key is handled only as
        // a menu shortcut.
        if (keyCode != 82 && keyCode != 4) {
            return selectableMenu.performShortcut(keyCode, event, 0);
        }
        // On the first, non-repeated key down, tracking starts so that the matching key up can be
        // recognised as one full press.
        if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            window = this.dialog.getWindow();
            if (window != null) {
                View decor = window.getDecorView();
                if (decor != null) {
                    KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                    if (state != null) {
                        state.startTracking(event, this);
                        return true;
                    }
                }
            }
        } else if (event.getAction() == 1 && !event.isCanceled()) {
            window = this.dialog.getWindow();
            if (window != null) {
                View decor2 = window.getDecorView();
                if (decor2 != null) {
                    KeyEvent.DispatcherState state2 = decor2.getKeyDispatcherState();
                    if (state2 != null && state2.isTracking(event)) {
                        selectableMenu.close(true);
                        dialog.dismiss();
                        return true;
                    }
                }
            }
        }
        // Also reached when the window, decor view or dispatcher state is missing; the Menu or
        // Back key then falls back to shortcut handling.
        return selectableMenu.performShortcut(keyCode, event, 0);
    }
}
