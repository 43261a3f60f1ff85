/*
 * One click listener for three kinds of target, chosen by the type byte: a drop-down popup, a
 * drop-down text view, or a SearchView. The target is cast according to the type, so the object
 * and byte passed to the constructor must match, or the click fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final byte type;

    public final Object target;

    public ItemClickDispatcher(Object o, byte type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Type 0 selects the clicked row, replays the click on the popup's list and closes the
        // popup. Type 1 copies the chosen item into the text field and forwards the click. Any
        // other type hands the position to the SearchView.
        switch (this.type) {
            case 0:
                DropDownPopup popup = (DropDownPopup) this.target;
                AdapterView listView = popup.listView;
                listView.setSelection(i);
                // The click is replayed only when the list has a listener of its own to receive
                // it.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, popup.adapter.getItemId(i));
                }
                popup.dismiss();
                return;
            case 1:
                DropDownTextView textView = (DropDownTextView) this.target;
                ListPopup listPopup = textView.popup;
                // A negative position means no concrete row was clicked, so the text comes from
                // the popup's selected item, or from null when the popup is hidden.
                textView.setText(DropDownTextView.toDisplayText(textView,
                        i < 0 ? (listPopup.popupWindow.isShowing() ? listPopup.dropDownList.getSelectedItem() : null) : textView.getAdapter().getItem(i)), false);
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // When the view or the position is missing, the open popup's selection
                    // supplies view, position and id; with the popup hidden they become null, -1
                    // and Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = listPopup.popupWindow.isShowing() ? listPopup.dropDownList.getSelectedView() : null;

                        i = listPopup.popupWindow.isShowing() ? listPopup.dropDownList.getSelectedItemPosition() : -1;

                        j = listPopup.popupWindow.isShowing() ? listPopup.dropDownList.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    onItemClickListener.onItemClick(listPopup.dropDownList, view, i, j);
                }
                listPopup.dismiss();
                return;
            default:
                ((SearchView) this.target).m(i);
                return;
        }
    }
}
