/*
 * Builds the about screen: the layout is inflated, every required child is fetched through
 * requireView and packed into an l80 binding, and that binding is then the only handle used for
 * theming, click wiring and the version label. Colors follow ThemeUtils.isDarkMode, which picks
 * one background color and one tint for nine image views. Four rows each get an
 * OnIconClickListener that differs only by an index from 0 to 3. Both the toolbar home item and a
 * registered BackPressCallback lead out of the screen, and a missing child view stops onCreate
 * before setContentView runs.
 */
package com.obriria.wifinetworkscanner.aboutus;

import common.ActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.l80;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import navigation.BackPressCallback;

import theme.ThemeUtils;

import ui.ColorUtils;

import helpers.AdManager;

import about.OnIconClickListener;

import base.ThemedActivity;

public class AboutUsActivity extends ThemedActivity {

    //region Fields

    public static final int requestCode = 0;
    public l80 binding;

    //endregion

    //region Override Methods

    @Override
    public final void attachBaseContext(Context base) {
        // The context is wrapped by AdManager before the superclass sees it, so the context the
        // superclass attaches is the wrapped one, not the raw base.
        super.attachBaseContext(AdManager.wrapContext(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        // Inflated with no parent and attachToRoot false, so the result is the layout's own root,
        // not yet attached; the cast of view to LinearLayout below throws ClassCastException if
        // the layout's root is another type.
        View view = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        // Each lookup goes through requireView, so the first absent id aborts with its resource
        // name instead of leaving a null inside the binding.
        ImageView ivArrow01 = (ImageView) requireView(view, R.id.ivArrow01);
        ImageView ivArrow02 = (ImageView) requireView(view, R.id.ivArrow02);
        ImageView ivArrow03 = (ImageView) requireView(view, R.id.ivArrow03);
        ImageView ivArrow04 = (ImageView) requireView(view, R.id.ivArrow04);
        ImageView ivMoreApps = (ImageView) requireView(view, R.id.ivMoreApps);
        ImageView ivOpenLicences = (ImageView) requireView(view, R.id.ivOpenLicences);
        ImageView ivShare = (ImageView) requireView(view, R.id.ivShare);
        ImageView ivVersion = (ImageView) requireView(view, R.id.ivVersion);
        ImageView ivWeb = (ImageView) requireView(view, R.id.ivWeb);
        LinearLayout root = (LinearLayout) view;
        LinearLayout llMoreApps = (LinearLayout) requireView(view, R.id.llMoreApps);
        LinearLayout llOpenLicences = (LinearLayout) requireView(view, R.id.llOpenLicences);
        LinearLayout llShareApp = (LinearLayout) requireView(view, R.id.llShareApp);
        LinearLayout llWeb = (LinearLayout) requireView(view, R.id.llWeb);
        MaterialToolbar mtAboutUs = (MaterialToolbar) requireView(view, R.id.mtAboutUs);
        MaterialTextView tvAppVersion = (MaterialTextView) requireView(view, R.id.tvAppVersion);
        // root is passed twice, as the first argument and again between ivWeb and llMoreApps; the
        // argument order fixes which single-letter field holds which view, and every cast below
        // depends on that order.
        binding = new l80(root, ivArrow01, ivArrow02, ivArrow03, ivArrow04, ivMoreApps,
                ivOpenLicences, ivShare, ivVersion, ivWeb, root, llMoreApps, llOpenLicences,
                llShareApp, llWeb, mtAboutUs, tvAppVersion);
        // Content is set only after all fifteen requireView lookups have succeeded.
        setContentView(root);

        // Each branch tints the same nine image views, matching the nine ImageView arguments given
        // to the binding; an icon added to the layout needs a tint call in both branches or it
        // stays untinted in one mode.
        if (ThemeUtils.isDarkMode(AboutUsActivity.this)) {
            ((LinearLayout) binding.j).setBackgroundColor(ColorUtils.getColor(AboutUsActivity.this, R.color.black));
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.g, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.e, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.i, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.h, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.f, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.a, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.b, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.c, R.color.dark_white);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.d, R.color.dark_white);
        } else {
            ((LinearLayout) binding.j).setBackgroundColor(ColorUtils.getColor(AboutUsActivity.this, R.color.white));
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.g, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.e, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.i, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.h, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.f, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.a, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.b, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.c, R.color.black_background);
            ColorUtils.tintImage(AboutUsActivity.this, (ImageView) binding.d, R.color.black_background);
        }

        ColorUtils.setupToolbar(AboutUsActivity.this, (MaterialToolbar) binding.o, true);

        ((LinearLayout) binding.m).setOnClickListener(new OnIconClickListener(
                AboutUsActivity.this, 0));

        ((LinearLayout) binding.k).setOnClickListener(new OnIconClickListener(
                AboutUsActivity.this, 1));

        ((LinearLayout) binding.n).setOnClickListener(new OnIconClickListener(
                AboutUsActivity.this, 2));

        ((LinearLayout) binding.l).setOnClickListener(new OnIconClickListener(
                AboutUsActivity.this, 3));

        // The label is the localized R.string.version text, one space, then this literal, so the
        // view shows the version string followed by " 29.1.0".
        String versionCode = "29.1.0";
        String version = getString(R.string.version) + " " + versionCode;
        ((MaterialTextView)binding.p).setText(version);

        // The callback gets only this activity and the index 2; BackupRestoreActivity and
        // ChangeIconActivity pass 3 and 4 to the same class.
        BackPressCallback callback = new BackPressCallback(this, 2);
        getBackDispatcher().addCallback(this, callback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is consumed here, returning true so no other handler
        // receives it; every other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            ActivityUtils.navigateUp(AboutUsActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Private Methods

    // Looks up a required child view and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        // A null from findChildViewById is the only failure signal; it becomes a
        // NullPointerException whose message ends with the package-qualified name from
        // getResourceName, in the form package:id/name.
        View child = ActivityUtils.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    //endregion
}
