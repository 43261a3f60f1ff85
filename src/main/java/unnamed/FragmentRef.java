package unnamed;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obriria.housead.AdHouse;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/**
 * The main screen's consent and billing host. start() gathers ad consent; once delivered the host
 * is ready, the purchase state is checked and the house ads load; the billing status shows or
 * removes the banner.
 */
public final class FragmentRef {
    public final AppCompatActivity activity;
    public final AppCompatActivity host;
    public final AppCompatActivity context;
    public final BillingManager manager;
    public boolean ready;
    public boolean pendingRefresh;

    public FragmentRef(AppCompatActivity activity) {
        this.activity = activity;
        this.host = activity;
        this.context = activity;
        this.manager = new BillingManager(activity);
        this.manager.owner = new MultiTaskHandler(this, (byte) 12);
    }

    /** Asks for the consent information; the answer comes to ConsentInitializer. */
    public final void start() {
        ConsentStatusStore store = ConsentStatusStore.get(this.activity);
        ConsentInitializer initializer = new ConsentInitializer(this, store);
        store.requestConsentInfoUpdate(this.activity, initializer, initializer);
    }

    /** Consent gathered (or failed): stores whether ads may be requested, then checks billing. */
    public final void deliver(boolean canRequestAds) {
        SharedPreferences.Editor editor = DeviceRepository.getPreferences(this.activity.getApplicationContext()).edit();
        editor.putBoolean("can_request_ads", canRequestAds);
        editor.apply();
        // With consent the ads SDK is initialized before the banner is asked for.
        if (canRequestAds) {
            AdsInitState.initialize(this.activity.getApplicationContext());
        }
        this.ready = true;
        this.pendingRefresh = false;
        this.manager.checkPending();
        // The house ads (interstitial fallback) load their list off the main thread.
        if (canRequestAds && !AdManager.isPurchased(this.activity)) {
            final AppCompatActivity host = this.activity;
            ApkSigningUtils.runOnSingleThread(() -> AdHouse.initialize(host));
        }
    }

    /** 1 owned: the banner goes; 2 not owned: the main screen's banner is loaded once. */
    public final void onBillingStatus(int status) {
        if (!(this.activity instanceof MainActivity)) {
            return;
        }
        MainActivity main = (MainActivity) this.activity;
        if (status == 1) {
            main.removeAdView();
        } else if (status == 2 && main.adView == null && main.binding != null) {
            main.adView = AdManager.loadBanner(main, (LinearLayout) main.binding.adViewBackground, (FrameLayout) main.binding.adViewContainer, false);
        }
    }
}
