/*
 * Builds the remove-ads screen. It inflates the layout, checks that every required view exists and
 * fills a RemoveAdsBinding field by field, then colours the screen for a dark or light theme and
 * sets up the toolbar with an empty title. updateAdsUi reads AppPreferences to choose between the
 * offer state, with a stored price and a purchase listener, and the purchased state, which hides
 * the offer block. A BillingManager is created alongside. The restore button, purchase button and
 * back presses go to RemoveAdsClickListener and BackPressCallback instances, and the toolbar home
 * item navigates up through ActivityUtils.
 */
package com.obriria.wifinetworkscanner.removeads;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import a.ActivityUtils;

import c.BackPressCallback;

import d.ThemeUtils;

import g5.ColorUtils;

import h0.DrawableUtils;

import h3.BillingManager;

import h9.AdManager;

import i5.StringUtils;

import i9.AppPreferences;

import k.ThemedActivity;

import m7.RemoveAdsBinding;

import t7.RemoveAdsClickListener;

public class RemoveAdsActivity extends ThemedActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * Assigned in onCreate only after all required views are found; updateAdsUi and the theming
     * code read its fields.
     */
    public RemoveAdsBinding binding;
    /**
     * Source of the ads-removed flag and, through its context, of the stored price string.
     */
    public AppPreferences appPreferences;
    public BillingManager billingManager;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The superclass stores the context returned by AdManager.wrapContext instead of newBase,
        // so anything the activity later resolves through its base context goes through that
        // wrapper.
        super.attachBaseContext(AdManager.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass receives null instead of savedInstanceState, so no saved state is
        // restored and the screen is rebuilt on each creation.
        super.onCreate(null);
        View view = getLayoutInflater().inflate(R.layout.activity_remove_ads, null, false);

        // look up the required views; id holds the first one that is missing
        RemoveAdsBinding newBinding = null;
        // The id is set before each lookup, so the error below names the first view that came back
        // null rather than the last one tried.
        int id = R.id.ivFunc01;
        ImageView ivFunc01 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivFunc01);
        if (ivFunc01 != null) {
            id = R.id.ivFunc02;
            ImageView ivFunc02 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivFunc02);
            if (ivFunc02 != null) {
                id = R.id.ivFunc03;
                ImageView ivFunc03 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivFunc03);
                if (ivFunc03 != null) {
                    id = R.id.ivRemoveAds;
                    // ivRemoveAds only has to exist; the lookup result is not kept, and the
                    // binding gets no field for it.
                    if (ActivityUtils.findChildViewById(view, R.id.ivRemoveAds) != null) {
                        id = R.id.llFunctions;
                        LinearLayout llFunctions = (LinearLayout) ActivityUtils.findChildViewById(view,
                                R.id.llFunctions);
                        if (llFunctions != null) {
                            // The inflated root must itself be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            id = R.id.llRemoveAds;
                            LinearLayout llRemoveAds = (LinearLayout) ActivityUtils.findChildViewById(view,
                                    R.id.llRemoveAds);
                            if (llRemoveAds != null) {
                                id = R.id.mbRemoveAds;
                                MaterialButton mbRemoveAds = (MaterialButton) ActivityUtils.findChildViewById(view,
                                        R.id.mbRemoveAds);
                                if (mbRemoveAds != null) {
                                    id = R.id.mbRestore;
                                    MaterialButton mbRestore = (MaterialButton) ActivityUtils.findChildViewById(view,
                                            R.id.mbRestore);
                                    if (mbRestore != null) {
                                        id = R.id.mtRemoveAds;
                                        MaterialToolbar mtRemoveAds = (MaterialToolbar) ActivityUtils
                                                .findChildViewById(view, R.id.mtRemoveAds);
                                        if (mtRemoveAds != null) {
                                            id = R.id.mtvPrice;
                                            MaterialTextView mtvPrice = (MaterialTextView) ActivityUtils
                                                    .findChildViewById(view, R.id.mtvPrice);
                                            if (mtvPrice != null) {
                                                id = R.id.mtvRemoveAdsSubtitle;
                                                MaterialTextView mtvRemoveAdsSubtitle = (MaterialTextView) ActivityUtils
                                                        .findChildViewById(view, R.id.mtvRemoveAdsSubtitle);
                                                if (mtvRemoveAdsSubtitle != null) {
                                                    id = R.id.mtvRemoveAdsTitle;
                                                    MaterialTextView mtvRemoveAdsTitle = (MaterialTextView) ActivityUtils
                                                            .findChildViewById(view, R.id.mtvRemoveAdsTitle);
                                                    if (mtvRemoveAdsTitle != null) {
                                                        // Reached only after all twelve lookups succeed;
                                                        // each of the eleven kept views is copied into its
                                                        // matching binding field, with the inflated view
                                                        // stored as root.
                                                        RemoveAdsBinding removeAdsBinding = new RemoveAdsBinding(0);
                                                        removeAdsBinding.ivFunc01 = ivFunc01;
                                                        removeAdsBinding.ivFunc02 = ivFunc02;
                                                        removeAdsBinding.ivFunc03 = ivFunc03;
                                                        removeAdsBinding.llFunctions = llFunctions;
                                                        removeAdsBinding.root = root;
                                                        removeAdsBinding.llRemoveAds = llRemoveAds;
                                                        removeAdsBinding.mbRemoveAds = mbRemoveAds;
                                                        removeAdsBinding.mbRestore = mbRestore;
                                                        removeAdsBinding.mtRemoveAds = mtRemoveAds;
                                                        removeAdsBinding.mtvPrice = mtvPrice;
                                                        removeAdsBinding.mtvRemoveAdsSubtitle = mtvRemoveAdsSubtitle;
                                                        removeAdsBinding.mtvRemoveAdsTitle = mtvRemoveAdsTitle;
                                                        newBinding = removeAdsBinding;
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
        // The message names the first missing view, for example "Missing required view with ID:
        // com.obriria.wifinetworkscanner:id/mtvPrice".
        if (newBinding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = newBinding;
        // The content view is set only once the binding exists, so updateAdsUi and the listeners
        // below see non-null views.
        setContentView(view);

        appPreferences = new AppPreferences(this);

        billingManager = new BillingManager(this);

        // The dark theme gives a black root, a black rectangle behind llFunctions and the three
        // feature icons tinted green_text_tab; the light theme uses white backgrounds and green
        // instead.
        if(ThemeUtils.isDarkTheme(this)) {
            ((LinearLayout) binding.root).setBackgroundColor(ColorUtils.getColor(this, R.color.black));
            ((LinearLayout) binding.llFunctions).setBackground(DrawableUtils.getDrawable(this, R.drawable.background_rectangle_color_black));
            ColorUtils.tintImage(this, (ImageView) binding.ivFunc01, R.color.green_text_tab);
            ColorUtils.tintImage(this, (ImageView) binding.ivFunc02, R.color.green_text_tab);
            ColorUtils.tintImage(this, (ImageView) binding.ivFunc03, R.color.green_text_tab);
        } else {
            ((LinearLayout) binding.root).setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            ((LinearLayout) binding.llFunctions).setBackground(DrawableUtils.getDrawable(this, R.drawable.background_rectangle_color_white));
            ColorUtils.tintImage(this, (ImageView) binding.ivFunc01, R.color.green);
            ColorUtils.tintImage(this, (ImageView) binding.ivFunc02, R.color.green);
            ColorUtils.tintImage(this, (ImageView) binding.ivFunc03, R.color.green);
        }

        ((MaterialToolbar) binding.mtRemoveAds).setTitle("");
        // The title is cleared just before this call, so the toolbar shows no title text.
        ColorUtils.setupToolbar(this, (MaterialToolbar) binding.mtRemoveAds, true);

        // This must run after appPreferences and binding are assigned, since updateAdsUi reads
        // both; the restore listener on the next line is attached in every state, unlike the
        // purchase listener.
        updateAdsUi();
        ((MaterialButton) binding.mbRestore).setOnClickListener(new RemoveAdsClickListener(this, 0));

        // OnBackPressedCallback
        BackPressCallback backPressCallback = new BackPressCallback(this, 12);
        // Tied to this activity's lifecycle, so the callback is removed once the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled by
        // ActivityUtils.navigateUp; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            ActivityUtils.navigateUp(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both branches set the title and subtitle, so calling this again after the ads flag changes
     * rewrites both texts from the current state instead of leaving a mix of the two.
     */
    public final void updateAdsUi() {
        if (!appPreferences.isAdsRemoved()) {
            ((MaterialTextView) binding.mtvRemoveAdsTitle).setText(getString(R.string.remove_ads_title));
            ((MaterialTextView) binding.mtvRemoveAdsSubtitle).setText(getString(R.string.remove_ads_subtitle));

            // Visibility changes only from GONE here, and only from VISIBLE in the purchased
            // branch, so an INVISIBLE offer block is left as it is.
            if (((LinearLayout) binding.llRemoveAds).getVisibility() == View.GONE) {
                ((LinearLayout) binding.llRemoveAds).setVisibility(View.VISIBLE);
            }

            // The price is read twice from the same preferences; the stored string replaces the
            // layout's price text only when StringUtils.isEmpty returns false for it, otherwise
            // the existing text stays.
            if (!StringUtils.isEmpty(AppPreferences.getPreferences(appPreferences.context)
                    .getString("remove_ads_price", ""))) {
                ((MaterialTextView) binding.mtvPrice).setText(AppPreferences.getPreferences(appPreferences.context)
                        .getString("remove_ads_price", ""));
            }

            ((MaterialButton) binding.mbRemoveAds).setOnClickListener(new RemoveAdsClickListener(this, 1));
        } else {
            ((MaterialTextView) binding.mtvRemoveAdsTitle).setText(getString(R.string.remove_ads_purchased));
            ((MaterialTextView) binding.mtvRemoveAdsSubtitle).setText(getString(R.string.remove_ads_thanks));

            // No purchase listener is attached in the purchased state; the offer block is hidden
            // here only if it is currently visible.
            if (((LinearLayout) binding.llRemoveAds).getVisibility() == View.VISIBLE) {
                ((LinearLayout) binding.llRemoveAds).setVisibility(View.GONE);
            }
        }
    }
}
