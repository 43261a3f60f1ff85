/*
 * Builds the consent screen from its layout, binding its views only after each required view is
 * found in a fixed nested order. It then colours the background and icon for dark or light mode
 * and attaches the two button listeners and a back handler. If any lookup fails, nothing is bound
 * or shown, and the first missing view is reported by its resource name.
 */
package com.obriria.wifinetworkscanner.activities.consent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.obriria.wifinetworkscanner.R;

import unnamed.ActivityBackCallback;
import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.DbDevicesBinding;
import unnamed.DeviceRepository;
import unnamed.ErrorReporter;
import unnamed.PlatformUtils;
import unnamed.ThemeUtils;

public class ConsentActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public DbDevicesBinding binding;
    public DeviceRepository guard;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setupContent() {
        View view = getLayoutInflater().inflate(R.layout.activity_consent, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.ivPrivacyPolicy;
        ImageView privacyIcon = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivPrivacyPolicy);
        if (privacyIcon != null) {
            missingId = R.id.llPrivacyPolicy;
            // This layout is only checked for presence; it is not kept in the binding.
            if ((LinearLayout) ActivityUtils.findChildViewById(view, R.id.llPrivacyPolicy) != null) {
                missingId = R.id.mbAcceptContinue;
                MaterialButton acceptButton = (MaterialButton) ActivityUtils.findChildViewById(view, R.id.mbAcceptContinue);
                if (acceptButton != null) {
                    missingId = R.id.mtvPrivacy;
                    MaterialButton privacyButton = (MaterialButton) ActivityUtils.findChildViewById(view, R.id.mtvPrivacy);
                    if (privacyButton != null) {
                        ScrollView root = (ScrollView) view;
                        // The root scroll view is passed twice; the casts below read first as the
                        // icon, second and third as the two buttons, and fourth as the scroll
                        // view.
                        binding = new DbDevicesBinding(root, privacyIcon, acceptButton, privacyButton, root, (byte) 1);
                        setContentView(root);
                        guard = new DeviceRepository(this, (byte) 14);

                        boolean isDarkMode = PlatformUtils.isDarkModeEnabled(this);

                        // Dark mode pairs a black background with a dark_white icon tint, and
                        // light mode pairs white with black_background, so the icon stays visible
                        // against the background.
                        if (isDarkMode) {
                            ((ScrollView) binding.fourth).setBackgroundColor(ThemeUtils.resolveColor(this, R.color.black));
                            ThemeUtils.applyTint(this, (ImageView) binding.first, R.color.dark_white);
                        } else {
                            ((ScrollView) binding.fourth).setBackgroundColor(ThemeUtils.resolveColor(this, R.color.white));
                            ThemeUtils.applyTint(this, (ImageView) binding.first, R.color.black_background);
                        }

                        ((MaterialButton) binding.second).setOnClickListener(new ButtonClickListener(this, (byte) 0));
                        ((MaterialButton) binding.third).setOnClickListener(new ButtonClickListener(this, (byte) 1));

                        ActivityBackCallback backCallback = new ActivityBackCallback(this, (byte) 3);
                        // Registering with this activity as lifecycle owner ties the back callback
                        // to its lifecycle, so it is dropped when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, backCallback);
                        return;
                    }
                }
            }
        }
        // Reached from any of the four failed lookups, after which none of the screen setup runs.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
