package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_privacy_settings, in the order of the layout (a to o). */
public final class PrivacySettingsBinding {
    public final LinearLayout root;
    public final ImageView a, b, c, d, e, f, g, h;
    public final LinearLayout i, j, k, l, m;
    public final MaterialToolbar n;
    public final MaterialTextView o;

    public PrivacySettingsBinding(LinearLayout root, ImageView ivArrow01, ImageView ivArrow02, ImageView ivArrow03,
            ImageView ivArrow04, ImageView ivBackup, ImageView ivDeleteAllData, ImageView ivPolicy,
            ImageView ivUmpChoices, LinearLayout llBackup, LinearLayout llDelete, LinearLayout llRoot,
            LinearLayout llPolicy, LinearLayout llUmpSettings, MaterialToolbar mtPrivacySettings,
            MaterialTextView mtvPolicyDate) {
        this.root = root;
        this.a = ivArrow01;
        this.b = ivArrow02;
        this.c = ivArrow03;
        this.d = ivArrow04;
        this.e = ivBackup;
        this.f = ivDeleteAllData;
        this.g = ivPolicy;
        this.h = ivUmpChoices;
        this.i = llBackup;
        this.j = llDelete;
        this.k = llRoot;
        this.l = llPolicy;
        this.m = llUmpSettings;
        this.n = mtPrivacySettings;
        this.o = mtvPolicyDate;
    }
}
