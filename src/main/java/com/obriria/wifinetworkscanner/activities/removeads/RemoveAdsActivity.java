/*
 * Runs a screen that shows whether ads have been removed, based on flags and a stored price kept
 * by a DeviceRepository, and lets the user start or restore that purchase through two buttons.
 * setUpLayout must run first: it looks up every required view, builds the binding, creates both
 * helpers, colours the screen for night or day mode, and then calls updatePurchaseUi. setLoading
 * and updatePurchaseUi follow one rule for the restore button, using the isLoading field and the
 * helper's acknowledging flag. onResume asks the helper to check pending work again, and onDestroy
 * shuts the helper down before the activity goes away.
 */
package com.obriria.wifinetworkscanner.activities.removeads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import unnamed.ActivityBackCallback;
import unnamed.ActionClickListener;
import unnamed.ActivityRemoveAdsBinding;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.DeviceRepository;
import unnamed.ErrorReporter;
import unnamed.MultiTaskHandler;
import unnamed.PlatformUtils;
import unnamed.SharedUtils;
import unnamed.TextUtils2;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.ToolbarUtils;

/**
 * Every instance field is set in setUpLayout, so the other methods read binding, billingManager
 * and purchaseHelper only after that method has finished normally.
 */
public class RemoveAdsActivity extends BaseActivity {

    // ---------------------------------------------------------------------------------------------
    // CLASS
    // ---------------------------------------------------------------------------------------------

    public static final int DEFAULT_VALUE;
    /**
     * Holds each view that setUpLayout found; it stays unset if any required view was missing.
     */
    public ActivityRemoveAdsBinding binding;
    /**
     * Supplies the purchased, pending and processing flags and the context used to read the stored
     * price.
     */
    public DeviceRepository billingManager;
    /**
     * Its acknowledging flag controls the restore button, and onDestroy marks it disposed and
     * clears its owner.
     */
    public BillingManager purchaseHelper;
    /**
     * Holds the last value passed to setLoading, so a later updatePurchaseUi call does not enable
     * restore while loading is still shown.
     */
    public boolean isLoading;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setUpLayout() {

        // Binding
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with no parent and without attaching; the result is cast to LinearLayout below,
        // so the layout's root must be a LinearLayout.
        View view = layoutInflater.inflate(R.layout.activity_remove_ads, null, false);
        // missingId always names the view currently being looked up, and it moves forward just
        // before each lookup. If ivFunc02 is absent, missingId is R.id.ivFunc02 when that lookup
        // returns null, control drops out of every nested block, and the message at the bottom
        // names that id.
        int missingId = R.id.ivFunc01;
        ImageView ivFunc01 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivFunc01);
        if (ivFunc01 != null) {
            missingId = R.id.ivFunc02;
            ImageView ivFunc02 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivFunc02);
            if (ivFunc02 != null) {
                missingId = R.id.ivFunc03;
                ImageView ivFunc03 = (ImageView) SharedUtils.findChildViewById(view, R.id.ivFunc03);
                if (ivFunc03 != null) {
                    missingId = R.id.ivRemoveAds;
                    // ivRemoveAds is only checked for presence; it is not kept or passed into the
                    // binding.
                    if ((ImageView) SharedUtils.findChildViewById(view, R.id.ivRemoveAds) != null) {
                        missingId = R.id.llFunctions;
                        LinearLayout llFunctions = (LinearLayout) SharedUtils.findChildViewById(view, R.id.llFunctions);
                        if (llFunctions != null) {
                            // The root is passed twice to the binding, once as the root and once
                            // as llRoot, which the night mode code gives its background colour.
                            LinearLayout root = (LinearLayout) view;
                            missingId = R.id.llRemoveAds;
                            LinearLayout llRemoveAds = (LinearLayout) SharedUtils.findChildViewById(view, R.id.llRemoveAds);
                            if (llRemoveAds != null) {
                                missingId = R.id.mbRemoveAds;
                                MaterialButton mbRemoveAds = (MaterialButton) SharedUtils.findChildViewById(view, R.id.mbRemoveAds);
                                if (mbRemoveAds != null) {
                                    missingId = R.id.mbRestore;
                                    MaterialButton mbRestore = (MaterialButton) SharedUtils.findChildViewById(view, R.id.mbRestore);
                                    if (mbRestore != null) {
                                        missingId = R.id.mtRemoveAds;
                                        MaterialToolbar mtRemoveAds = (MaterialToolbar) SharedUtils.findChildViewById(view, R.id.mtRemoveAds);
                                        if (mtRemoveAds != null) {
                                            missingId = R.id.mtvPrice;
                                            MaterialTextView mtvPrice = (MaterialTextView) SharedUtils.findChildViewById(view, R.id.mtvPrice);
                                            if (mtvPrice != null) {
                                                missingId = R.id.mtvRemoveAdsSubtitle;
                                                MaterialTextView mtvRemoveAdsSubtitle = (MaterialTextView) SharedUtils.findChildViewById(view,
                                                        R.id.mtvRemoveAdsSubtitle);
                                                if (mtvRemoveAdsSubtitle != null) {
                                                    missingId = R.id.mtvRemoveAdsTitle;
                                                    MaterialTextView mtvRemoveAdsTitle = (MaterialTextView) SharedUtils.findChildViewById(view,
                                                            R.id.mtvRemoveAdsTitle);
                                                    if (mtvRemoveAdsTitle != null) {
                                                        missingId = R.id.pbBilling;
                                                        LinearProgressIndicator pbBilling = (LinearProgressIndicator) SharedUtils.findChildViewById(view,
                                                                R.id.pbBilling);
                                                        if (pbBilling != null) {
                                                            binding = new ActivityRemoveAdsBinding(root, ivFunc01, ivFunc02, ivFunc03,
                                                                    llFunctions, root, llRemoveAds, mbRemoveAds, mbRestore, mtRemoveAds,
                                                                    mtvPrice, mtvRemoveAdsSubtitle, mtvRemoveAdsTitle, pbBilling);
                                                            setContentView(root);

                                                            // Initialize
                                                            billingManager = new DeviceRepository(this, (byte) 14);
                                                            purchaseHelper = new BillingManager(this);
                                                            // The owner wraps this activity; onDestroy sets it
                                                            // to null so the helper no longer points at a
                                                            // finished screen.
                                                            purchaseHelper.owner = new MultiTaskHandler(this, (byte) 16);
                                                            // Starting at false means the restore button is
                                                            // enabled on first display unless the helper is
                                                            // already acknowledging.
                                                            isLoading = false;

                                                            // System Night Mode
                                                            Drawable drawable = null;
                                                            // Night mode gives a black root, a black rectangle
                                                            // behind the function list and green_text_tab icon
                                                            // tints; day mode gives white backgrounds and plain
                                                            // green tints.
                                                            if (PlatformUtils.isDarkModeEnabled(this)) {
                                                                binding.llRoot.setBackgroundColor(ThemeUtils.getColor(this, R.color.black));
                                                                try {
                                                                    // If the drawable is missing, drawable stays null
                                                                    // and setBackground(null) leaves the function list
                                                                    // with no background.
                                                                    drawable = getDrawable(R.drawable.background_rectangle_color_black);
                                                                } catch (Resources.NotFoundException e) {
                                                                    // Keep the background empty
                                                                }
                                                                binding.llFunctions.setBackground(drawable);
                                                                ThemeUtils.setTint(this, binding.ivFunc01, R.color.green_text_tab);
                                                                ThemeUtils.setTint(this, binding.ivFunc02, R.color.green_text_tab);
                                                                ThemeUtils.setTint(this, binding.ivFunc03, R.color.green_text_tab);
                                                            } else {
                                                                binding.llRoot.setBackgroundColor(ThemeUtils.getColor(this, R.color.white));
                                                                try {
                                                                    drawable = getDrawable(R.drawable.background_rectangle_color_white);
                                                                } catch (Resources.NotFoundException e) {
                                                                    // Keep the background empty
                                                                }
                                                                // Same fallback as the night branch: a missing white
                                                                // drawable leaves the background cleared.
                                                                binding.llFunctions.setBackground(drawable);
                                                                ThemeUtils.setTint(this, binding.ivFunc01, R.color.green);
                                                                ThemeUtils.setTint(this, binding.ivFunc02, R.color.green);
                                                                ThemeUtils.setTint(this, binding.ivFunc03, R.color.green);
                                                            }

                                                            // Theme
                                                            binding.mtRemoveAds.setTitle("");
                                                            // The title is cleared just before the toolbar is
                                                            // set up, so the toolbar shows no title text.
                                                            ToolbarUtils.setupToolbar(this, binding.mtRemoveAds, true);

                                                            // UI
                                                            updatePurchaseUi();

                                                            // Remove Ads
                                                            binding.mbRemoveAds.setOnClickListener(new ActionClickListener(this, (byte) 0));
                                                            binding.mbRestore.setOnClickListener(new ActionClickListener(this, (byte) 1));

                                                            // The screen only tells the user about a pending
                                                            // purchase here; the buttons themselves were already
                                                            // set by updatePurchaseUi.
                                                            if (billingManager.isPurchasePending()) {
                                                                ToastUtils.showToast(this, R.string.remove_ads_pending);
                                                            }

                                                            // Back Pressed
                                                            ActivityBackCallback backPressedCallback = new ActivityBackCallback(this, (byte) 11);
                                                            // Registering with this activity as the lifecycle
                                                            // owner ties the back callback to the activity's
                                                            // lifecycle, so the dispatcher drops it when the
                                                            // activity is destroyed.
                                                            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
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
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the error message.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only the progress bar and the restore button change here; the remove-ads button keeps
     * whatever updatePurchaseUi set.
     */
    public final void setLoading(boolean loading) {
        isLoading = loading;
        // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not shift
        // when loading starts or stops.
        final int visibility = loading ? View.VISIBLE : View.INVISIBLE;
        binding.pbBilling.setVisibility(visibility);
        // Restore is enabled only when neither loading nor acknowledging is true:
        // setLoading(false) while acknowledging is true still leaves it disabled.
        binding.mbRestore.setEnabled(!loading && !purchaseHelper.acknowledging);
    }

    public final void updatePurchaseUi() {
        // Not purchased: show the offer texts and panel and set both buttons. Purchased: disable
        // the purchase button, swap in the thank-you texts and hide the panel.
        if (!billingManager.isPurchased()) {
            binding.mtvRemoveAdsTitle.setText(getString(R.string.remove_ads_title));
            binding.mtvRemoveAdsSubtitle.setText(getString(R.string.remove_ads_subtitle));

            // Shows the panel again if an earlier purchased state had hidden it.
            if (binding.llRemoveAds.getVisibility() == View.GONE) {
                binding.llRemoveAds.setVisibility(View.VISIBLE);
            }

            // The stored price is written only when it is non-empty; with no stored price,
            // mtvPrice keeps its current text.
            if (!TextUtils2.isEmpty(DeviceRepository.getPreferences(billingManager.context).getString("remove_ads_price", ""))) {
                binding.mtvPrice.setText(DeviceRepository.getPreferences(billingManager.context).getString("remove_ads_price", ""));
            }

            // A purchase can start only when nothing is pending or processing; if either flag is
            // true the button stays disabled until a later refresh.
            final boolean canPurchase = !billingManager.isPurchasePending()
                    && !billingManager.isPurchaseProcessing();
            binding.mbRemoveAds.setEnabled(canPurchase);
            // Uses the same rule as setLoading, so whichever method runs last gives the same
            // result for the restore button.
            binding.mbRestore.setEnabled(!isLoading && !purchaseHelper.acknowledging);
        } else {
            // The restore button is not touched in this branch and keeps its previous enabled
            // state.
            binding.mbRemoveAds.setEnabled(false);
            binding.mtvRemoveAdsTitle.setText(getString(R.string.remove_ads_purchased));
            binding.mtvRemoveAdsSubtitle.setText(getString(R.string.remove_ads_thanks));

            if (binding.llRemoveAds.getVisibility() == View.VISIBLE) {
                binding.llRemoveAds.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The helper is marked destroyed and its owner dropped before resetConnection. This
        // removes the helper's reference to this activity, and queued requests and timeouts do not
        // outlive the screen.
        BillingManager helper = purchaseHelper;
        helper.disposed = true;
        helper.connected = false;
        helper.owner = null;
        helper.pendingTasks.clear();
        helper.cancelTimeout();
        helper.resetConnection();
        // super.onDestroy runs only after the helper teardown is complete.
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button; it finishes the screen through
        // SharedUtils, and the event is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            SharedUtils.finishIfAlive(this);
            return true;
        }
        // Other menu items go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks run on each resume but only while a purchase is pending or processing and no
        // acknowledgement is in progress. For example, pending true and acknowledging false calls
        // checkPending, while acknowledging true skips the call. The null checks cover onResume
        // running before the fields have been set.
        if (purchaseHelper != null && billingManager != null
                && !purchaseHelper.acknowledging
                && (billingManager.isPurchasePending()
                || billingManager.isPurchaseProcessing())) {
            purchaseHelper.checkPending();
        }
    }
}
