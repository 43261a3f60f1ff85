/*
 * Builds the about screen from the activity_about_us layout. initViews inflates the layout, looks
 * up each required child view in a fixed order and wraps them in an AboutUsBinding stored in
 * aboutUsBinding. It then sets the content view, picks the background and icon tints from the
 * dark-mode setting, sets up the toolbar, attaches a click listener to each of the four link rows,
 * fills in the version line and registers a back-press callback. onOptionsItemSelected finishes
 * the activity when the home item is chosen.
 */
package com.obriria.wifinetworkscanner.activities.aboutus;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import unnamed.AboutUsBinding;
import unnamed.AboutUsClickListener;
import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.ErrorReporter;
import unnamed.PlatformUtils;
import unnamed.SharedUtils;
import unnamed.ThemeUtils;
import unnamed.ToolbarUtils;

/**
 * aboutUsBinding is assigned only after every lookup in initViews has succeeded, so any code that
 * reads it earlier sees null.
 */
public class AboutUsActivity extends BaseActivity {
    /**
     * Result code 0, the same value as Activity.RESULT_CANCELED; the static block below assigns it
     * rather than an inline initializer.
     */
    public static final int RESULT_NONE;
    public AboutUsBinding aboutUsBinding;

    static {
        RESULT_NONE = 0;
    }

    @Override
    public final void initViews() {
        // Inflated with a null parent and attachToRoot false, so the view is not yet attached
        // anywhere; it is shown only when setContentView is called further down.
        View view = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        // Every child view is required; the first missing one is reported by its resource name
        int missingId = R.id.ivArrow01;
        ImageView ivArrow01 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivArrow01);
        if (ivArrow01 != null) {
            missingId = R.id.ivArrow02;
            ImageView ivArrow02 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivArrow02);
            if (ivArrow02 != null) {
                missingId = R.id.ivArrow03;
                ImageView ivArrow03 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivArrow03);
                if (ivArrow03 != null) {
                    missingId = R.id.ivArrow04;
                    ImageView ivArrow04 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivArrow04);
                    if (ivArrow04 != null) {
                        // For example, if ivArrow01 through ivArrow04 are found but ivMoreApps is
                        // not, missingId still holds R.id.ivMoreApps when control falls out of the
                        // nested ifs to the error report at the end.
                        missingId = R.id.ivMoreApps;
                        ImageView ivMoreApps = (ImageView) SharedUtils.findChildViewById(view, R.id.ivMoreApps);
                        if (ivMoreApps != null) {
                            missingId = R.id.ivOpenLicences;
                            ImageView ivOpenLicences = (ImageView) SharedUtils.findChildViewById(view,
                                    R.id.ivOpenLicences);
                            if (ivOpenLicences != null) {
                                missingId = R.id.ivShare;
                                ImageView ivShare = (ImageView) SharedUtils.findChildViewById(view, R.id.ivShare);
                                if (ivShare != null) {
                                    missingId = R.id.ivVersion;
                                    ImageView ivVersion = (ImageView) SharedUtils.findChildViewById(view,
                                            R.id.ivVersion);
                                    if (ivVersion != null) {
                                        missingId = R.id.ivWeb;
                                        ImageView ivWeb = (ImageView) SharedUtils.findChildViewById(view, R.id.ivWeb);
                                        if (ivWeb != null) {
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout's top element must be a LinearLayout or this
                                            // cast throws ClassCastException; the same object goes
                                            // to the binding twice, once as its root and once as
                                            // the rootLayout field.
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            missingId = R.id.llMoreApps;
                                            LinearLayout llMoreApps = (LinearLayout) SharedUtils.findChildViewById(view,
                                                    R.id.llMoreApps);
                                            if (llMoreApps != null) {
                                                missingId = R.id.llOpenLicences;
                                                LinearLayout llOpenLicences = (LinearLayout) SharedUtils
                                                        .findChildViewById(view, R.id.llOpenLicences);
                                                if (llOpenLicences != null) {
                                                    missingId = R.id.llShareApp;
                                                    LinearLayout llShareApp = (LinearLayout) SharedUtils
                                                            .findChildViewById(view, R.id.llShareApp);
                                                    if (llShareApp != null) {
                                                        missingId = R.id.llWeb;
                                                        LinearLayout llWeb = (LinearLayout) SharedUtils
                                                                .findChildViewById(view, R.id.llWeb);
                                                        if (llWeb != null) {
                                                            missingId = R.id.mtAboutUs;
                                                            MaterialToolbar mtAboutUs = (MaterialToolbar) SharedUtils
                                                                    .findChildViewById(view, R.id.mtAboutUs);
                                                            if (mtAboutUs != null) {
                                                                missingId = R.id.tvAppVersion;
                                                                MaterialTextView tvAppVersion = (MaterialTextView) SharedUtils
                                                                        .findChildViewById(view, R.id.tvAppVersion);
                                                                if (tvAppVersion != null) {
                                                                    // The constructor takes the views by position, and
                                                                    // several neighbouring arguments share a type, so
                                                                    // swapping two of them would still compile but wire
                                                                    // the wrong view to a field.
                                                                    aboutUsBinding = new AboutUsBinding(rootLayout,
                                                                            ivArrow01, ivArrow02, ivArrow03, ivArrow04,
                                                                            ivMoreApps, ivOpenLicences, ivShare,
                                                                            ivVersion, ivWeb, rootLayout, llMoreApps,
                                                                            llOpenLicences, llShareApp, llWeb,
                                                                            mtAboutUs, tvAppVersion);
                                                                    // From here on every step reaches views through
                                                                    // aboutUsBinding rather than through the local
                                                                    // variables.
                                                                    setContentView(aboutUsBinding.rootLayout);

                                                                    // Both branches style the same nine icons and differ
                                                                    // only in colours: a black background with
                                                                    // dark_white tints in dark mode, and a white
                                                                    // background with black_background tints otherwise.
                                                                    // An icon added to the layout needs a tint line in
                                                                    // both branches.
                                                                    if (PlatformUtils.isDarkModeEnabled(this)) {
                                                                        aboutUsBinding.rootLayout.setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.black));
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow01, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow02, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow03, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow04, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivMoreApps, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivOpenLicences, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivShare, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivVersion, R.color.dark_white);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivWeb, R.color.dark_white);
                                                                    } else {
                                                                        aboutUsBinding.rootLayout.setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.white));
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow01, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow02, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow03, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivArrow04, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivMoreApps, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivOpenLicences, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivShare, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivVersion, R.color.black_background);
                                                                        ThemeUtils.tintWithColor(this, aboutUsBinding.ivWeb, R.color.black_background);
                                                                    }

                                                                    // The toolbar's home item, if it is shown, is
                                                                    // handled in onOptionsItemSelected.
                                                                    ToolbarUtils.setupToolbar(this, aboutUsBinding.mtAboutUs, true);

                                                                    // Each row gets its own AboutUsClickListener bound
                                                                    // to this activity, and only the byte argument tells
                                                                    // the instances apart. The pairing of rows to values
                                                                    // (more apps 1, web 2, share 0, licences 3) must
                                                                    // stay the same if the rows are reordered.
                                                                    aboutUsBinding.llMoreApps.setOnClickListener(new AboutUsClickListener(this, (byte) 1));
                                                                    aboutUsBinding.llWeb.setOnClickListener(new AboutUsClickListener(this, (byte) 2));
                                                                    aboutUsBinding.llShareApp.setOnClickListener(new AboutUsClickListener(this, (byte) 0));
                                                                    aboutUsBinding.llOpenLicences.setOnClickListener(new AboutUsClickListener(this, (byte) 3));

                                                                    // The version number is a fixed string here, not
                                                                    // read from the package. The shown text comes from
                                                                    // the labeled_value format resource, filled with the
                                                                    // version label as the first argument and this
                                                                    // number as the second.
                                                                    final String appVersion = "32.0.1";
                                                                    String version = getString(R.string.version);
                                                                    String getVersionAndApp = getString(R.string.labeled_value, version, appVersion);
                                                                    aboutUsBinding.tvAppVersion.setText(getVersionAndApp);

                                                                    // Registered with this activity as lifecycle owner,
                                                                    // so the dispatcher enables the callback only while
                                                                    // the activity is started and drops it when the
                                                                    // activity is destroyed. Selector 0 is this screen's
                                                                    // value; the backup and change-icon screens pass 1
                                                                    // and 2.
                                                                    final ActivityBackCallback activityBackCallback = new ActivityBackCallback(this, (byte) 0);
                                                                    getOnBackPressedDispatcher().addCallback(this, activityBackCallback);
                                                                    // This return keeps a fully built screen from
                                                                    // reaching the error report below.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names the first view not found,
        // and getResourceName turns that id into its full resource name for the message.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Only the home item is handled here, by finishing through SharedUtils.finishIfAlive;
        // every other item goes to the superclass, and its result is returned unchanged.
        if (item.getItemId() == android.R.id.home) {
            SharedUtils.finishIfAlive(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
