package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_settings read by the settings screen. */
public final class SettingsBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivArrow01;
    public final ImageView ivArrow04;
    public final ImageView ivArrow05;
    public final ImageView ivDarkMode;
    public final ImageView ivDefaultLang;
    public final ImageView ivHostName;
    public final ImageView ivMacHide;
    public final ImageView ivMacSeparator;
    public final ImageView ivManufacturer;
    public final ImageView ivPolicy;
    public final ImageView ivSearch;
    public final ImageView ivSelectView;
    public final ImageView ivShowCustomName;
    public final LinearLayout llDarkMode;
    public final LinearLayout llMacSeparator;
    public final LinearLayout llNotify;
    public final LinearLayout llPolicy;
    public final MaterialToolbar mtPreferences;
    public final MaterialTextView mtvDarkMode;
    public final MaterialSwitch swDefaultLang;
    public final MaterialSwitch swMacHide;
    public final MaterialSwitch swNotify;
    public final MaterialSwitch swSelectView;
    public final MaterialSwitch swShowCustomName;
    public final MaterialSwitch swShowHostName;
    public final MaterialSwitch swShowManufacturer;
    public final MaterialTextView tvMacSeparator;

    public SettingsBinding(LinearLayout rootLayout, ImageView ivArrow01, ImageView ivArrow04, ImageView ivArrow05,
            ImageView ivDarkMode, ImageView ivDefaultLang, ImageView ivHostName, ImageView ivMacHide,
            ImageView ivMacSeparator, ImageView ivManufacturer, ImageView ivPolicy, ImageView ivSearch,
            ImageView ivSelectView, ImageView ivShowCustomName, LinearLayout llDarkMode, LinearLayout llMacSeparator,
            LinearLayout llRoot, LinearLayout llNotify, LinearLayout llPolicy, MaterialToolbar mtPreferences,
            MaterialTextView mtvDarkMode, MaterialSwitch swDefaultLang, MaterialSwitch swMacHide, MaterialSwitch swNotify,
            MaterialSwitch swSelectView, MaterialSwitch swShowCustomName, MaterialSwitch swShowHostName,
            MaterialSwitch swShowManufacturer, MaterialTextView tvMacSeparator) {
        this.rootLayout = rootLayout;
        this.ivArrow01 = ivArrow01;
        this.ivArrow04 = ivArrow04;
        this.ivArrow05 = ivArrow05;
        this.ivDarkMode = ivDarkMode;
        this.ivDefaultLang = ivDefaultLang;
        this.ivHostName = ivHostName;
        this.ivMacHide = ivMacHide;
        this.ivMacSeparator = ivMacSeparator;
        this.ivManufacturer = ivManufacturer;
        this.ivPolicy = ivPolicy;
        this.ivSearch = ivSearch;
        this.ivSelectView = ivSelectView;
        this.ivShowCustomName = ivShowCustomName;
        this.llDarkMode = llDarkMode;
        this.llMacSeparator = llMacSeparator;
        this.llNotify = llNotify;
        this.llPolicy = llPolicy;
        this.mtPreferences = mtPreferences;
        this.mtvDarkMode = mtvDarkMode;
        this.swDefaultLang = swDefaultLang;
        this.swMacHide = swMacHide;
        this.swNotify = swNotify;
        this.swSelectView = swSelectView;
        this.swShowCustomName = swShowCustomName;
        this.swShowHostName = swShowHostName;
        this.swShowManufacturer = swShowManufacturer;
        this.tvMacSeparator = tvMacSeparator;
    }
}
