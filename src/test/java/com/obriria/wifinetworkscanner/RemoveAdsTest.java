package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.removeads.RemoveAdsActivity;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdManager;
import unnamed.BillingClientImpl;
import unnamed.BillingManager;
import unnamed.BillingResponseHandler;
import unnamed.ConsumeListener;
import unnamed.ConsumeParams;
import unnamed.PurchaseRecord;
import unnamed.ResponseStatus;
import unnamed.ip;

/** Buy, restore, start-up check; billing answers unpaid unless a test says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppState.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean("policy_accepted", true).putLong("policy_accepted_date", System.currentTimeMillis()).commit();
        LoopbackNetwork.start();
        // Wi-Fi off, on a loopback address: the main screen scans nothing.
        AppState.wifiOff(app);
    }

    @Test
    public void startRechecksPurchaseAndFetchesPrice() throws Exception {
        prefs.edit().putBoolean("purchase", true).commit();
        startMain();
        waitUntil(() -> !prefs.getBoolean("purchase", true) && "US$2.99".equals(prefs.getString("remove_ads_price", "")));
    }

    @Test
    public void buyShowsPriceAndEndsUnpaid() throws Exception {
        RemoveAdsActivity screen = openRemoveAds(startMain());
        assertEquals("US$2.99", screen.binding.mtvPrice.getText().toString());
        assertTrue(screen.binding.mbRemoveAds.isEnabled());

        screen.binding.mbRemoveAds.performClick();
        assertEquals(View.VISIBLE, screen.binding.pbBilling.getVisibility());
        assertFalse(screen.binding.mbRestore.isEnabled());
        waitUntil(() -> screen.binding.pbBilling.getVisibility() == View.INVISIBLE);
        assertTrue(screen.binding.mbRemoveAds.isEnabled());
        assertEquals(app.getString(R.string.remove_ads_title), screen.binding.mtvRemoveAdsTitle.getText().toString());
        assertFalse(prefs.getBoolean("purchase", false));
    }

    @Test
    public void restoreFindsNothingOwnedAndAdsStay() throws Exception {
        prefs.edit().putBoolean("purchase", true).commit();
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        assertEquals(app.getString(R.string.remove_ads_purchased), screen.binding.mtvRemoveAdsTitle.getText().toString());

        screen.binding.mbRestore.performClick();
        assertEquals(View.VISIBLE, screen.binding.pbBilling.getVisibility());
        waitUntil(() -> screen.binding.pbBilling.getVisibility() == View.INVISIBLE);
        assertFalse(prefs.getBoolean("purchase", true));
        assertEquals(app.getString(R.string.remove_ads_title), screen.binding.mtvRemoveAdsTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.llRemoveAds.getVisibility());
        assertTrue(screen.binding.mbRemoveAds.isEnabled());
    }

    @Test
    public void paidPurchaseRemovesAdsAndShowsPurchased() throws Exception {
        RemoveAdsActivity screen = openRemoveAds(startMain());
        assertTrue(AdManager.isInterstitialEligible(app));
        BillingManager manager = screen.purchaseHelper;
        manager.billingFlow = new PaidBilling(screen, new BillingResponseHandler(manager, manager.generation, (byte) 0));

        screen.binding.mbRemoveAds.performClick();
        waitUntil(() -> prefs.getBoolean("purchase", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.isInterstitialEligible(app));
        assertEquals(app.getString(R.string.remove_ads_purchased), screen.binding.mtvRemoveAdsTitle.getText().toString());
        assertEquals(app.getString(R.string.remove_ads_thanks), screen.binding.mtvRemoveAdsSubtitle.getText().toString());
        assertEquals(View.GONE, screen.binding.llRemoveAds.getVisibility());
        assertFalse(screen.binding.mbRemoveAds.isEnabled());
    }

    /** Test-only billing that completes the purchase: Play delivers it, it is acknowledged and owned. */
    static final class PaidBilling extends BillingClientImpl {
        boolean paid;

        PaidBilling(Context context, BillingResponseHandler listener) {
            super(null, context, listener, null);
        }

        @Override
        public ResponseStatus t0(Activity activity, ip params) {
            paid = true;
            handler.post(() -> listener.handlePurchaseUpdate(result(0), purchases(false)));
            return result(0);
        }

        @Override
        public void consume(ConsumeParams params, ConsumeListener consumeListener) {
            handler.post(() -> consumeListener.onResponse(result(0)));
        }

        @Override
        public void queryPurchases(String productType, BillingResponseHandler handler) {
            this.handler.post(() -> handler.a(result(0), paid ? purchases(true) : new ArrayList()));
        }

        private static List purchases(boolean acknowledged) {
            try {
                return new ArrayList(Collections.singletonList(new PurchaseRecord("{\"productId\":\"com.obriria.wifinetworkscanner.premium\","
                        + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private MainActivity startMain() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        waitUntil(() -> "US$2.99".equals(prefs.getString("remove_ads_price", "")));
        return main;
    }

    /** Taps "Remove ads" in the main screen's menu. */
    private RemoveAdsActivity openRemoveAds(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_remove_ads);
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !RemoveAdsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(RemoveAdsActivity.class, next).setup().get();
    }

}
