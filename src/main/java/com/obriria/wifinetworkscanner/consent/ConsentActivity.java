/*
 * Shows the consent screen. onCreate inflates the layout and checks that each required child view
 * exists, then wraps the views in an ActivityBinding and sets the root scroll view as content. It
 * then colours the screen for dark or light mode and attaches ConsentClickListener instances to
 * the two buttons and a back-press callback. If any required view is absent, it throws a
 * NullPointerException that names the first missing ID.
 */
package com.obriria.wifinetworkscanner.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.obriria.wifinetworkscanner.R;

import ads.AdManager;
import base.ThemedActivity;
import binding.ActivityBinding;
import callback.BackPressCallback;
import color.ColorUtils;
import listener.ConsentClickListener;
import prefs.AppPreferences;
import theme.ThemeUtils;
import ui.ActivityUtils;

public class ConsentActivity extends ThemedActivity {

    public ActivityBinding binding;
    public AppPreferences preferences;
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * The base context becomes whatever AdManager.wrapContext returns, so later resource and
     * service lookups in this activity go through that wrapped context.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AdManager.wrapContext(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        View view = getLayoutInflater().inflate(R.layout.activity_consent, null, false);
        // missingId is set before each lookup, so when a lookup returns null it still holds the ID
        // that failed, and the throw at the end reports that ID.
        int missingId = R.id.ivPrivacyPolicy;
        ImageView ivPrivacyPolicy = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivPrivacyPolicy);
        if (ivPrivacyPolicy != null) {
            missingId = R.id.llPrivacyPolicy;
            if (ActivityUtils.findChildViewById(view, R.id.llPrivacyPolicy) != null) {
                missingId = R.id.mbAcceptContinue;
                MaterialButton mbAcceptContinue = (MaterialButton) ActivityUtils.findChildViewById(view,
                        R.id.mbAcceptContinue);
                if (mbAcceptContinue != null) {
                    missingId = R.id.mtvPrivacy;
                    MaterialButton mtvPrivacy = (MaterialButton) ActivityUtils.findChildViewById(view,
                            R.id.mtvPrivacy);
                    if (mtvPrivacy != null) {
                        ScrollView scrollView = (ScrollView) view;
                        // The casts below expect binding.first to be an ImageView, second and
                        // third MaterialButtons, and fourth a ScrollView, so the views must reach
                        // the constructor in the order that produces that layout.
                        binding = new ActivityBinding(scrollView, ivPrivacyPolicy, mbAcceptContinue, mtvPrivacy,
                                scrollView, 17);
                        setContentView(scrollView);

                        preferences = new AppPreferences(this);

                        // Set background color and icon tint based on theme
                        if (ThemeUtils.isDarkMode(this)) {
                            ((ScrollView) binding.fourth).setBackgroundColor(ColorUtils.getColor(this, R.color.black));
                            ColorUtils.setTint(this, (ImageView) binding.first, R.color.dark_white);
                        } else {
                            ((ScrollView) binding.fourth).setBackgroundColor(ColorUtils.getColor(this, R.color.white));
                            ColorUtils.setTint(this, (ImageView) binding.first, R.color.black_background);
                        }

                        // MbAcceptContinue
                        ((MaterialButton) binding.second).setOnClickListener(new ConsentClickListener(this, 0));

                        // MtvPrivacy
                        ((MaterialButton) binding.third).setOnClickListener(new ConsentClickListener(this, 1));

                        // OnBackPressedDispatcher
                        BackPressCallback callback = new BackPressCallback(this, 5);
                        getBackDispatcher().addCallback(this, callback);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
