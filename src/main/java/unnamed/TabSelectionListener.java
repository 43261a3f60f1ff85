package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/** A tab tap shows its page. */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 pager = (ViewPager2) activity.binding.viewPager;
        if (pager.getCurrentItem() != tab.getPosition())
            pager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

}
