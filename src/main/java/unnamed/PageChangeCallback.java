package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** Keeps the main screen's tab row on the page shown. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final byte kind;

    public PageChangeCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabs = (TabLayout) activity.binding.tabLayout;
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && !tab.isSelected())
            tab.select();
    }
}
