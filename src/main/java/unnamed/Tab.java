/*
 * Holds one tab's display data and its position in a parent TabLayout, and handles selection
 * through that parent.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public Drawable icon;
    public CharSequence text;
    public TabBadge badge;
    public View customView;
    public int position;
    public CharSequence contentDescription;
    public TabLayout parent;

    /**
     * A tab is selected only when it is attached and the layout's selected position equals this
     * position; -1 means no selection. An unattached tab reports an illegal state and returns
     * false.
     */
    public final boolean isSelected() {
        TabLayout tabLayout = this.parent;
        if (tabLayout != null) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            if (selectedTabPosition != -1) {
                return selectedTabPosition == this.position;
            }
            return false;
        }
        ErrorReporter.reportIllegalState("Tab not attached to a TabLayout");
        return false;
    }

    /**
     * Selection looks up the parent's tab at the stored position, so whichever tab now sits at
     * that index is the one selected.
     */
    public final void select() {
        TabLayout tabLayout = this.parent;
        if (tabLayout != null) {
            tabLayout.selectTab(tabLayout.getTabAt(this.position));
        } else {
            ErrorReporter.reportIllegalState("Tab not attached to a TabLayout");
        }
    }
}
