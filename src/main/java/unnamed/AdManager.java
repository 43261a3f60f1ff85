/*
 * Decides from SharedPreferences flags and counters whether banner or interstitial ads may be
 * requested, then builds the SDK requests and launches them on the SDK dispatcher. Process-wide
 * state lives in static fields: the cached interstitial, an in-flight flag, a session counter, and
 * weak references to the current banner and its host views. loadBanner resets interstitial state
 * first, then checks activity, purchase, ad blocking, SDK initialization and app-open eligibility,
 * hiding the host views on any refusal. maybeShowInterstitial counts calls and requests a load
 * only after two counted calls and a cooldown. recordAdShown resets that count and stamps the time
 * the cooldown reads.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AdManager {
    /**
     * runOnMain posts to this main-looper handler when it is called from another thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * maybeShowInterstitial starts a new request only while this is null, and resetState sets it
     * back to null.
     */
    public static ads_mobile_sdk.or1 interstitialAd;

    /**
     * resetState stamps this with the current wall-clock time.
     */
    public static long lastShownTime = 0;

    /**
     * Set to true when an interstitial request starts, so a second call cannot start another
     * request while it is set. resetState clears it.
     */
    public static boolean interstitialShowing = false;
    /**
     * Incremented by resetState and by each interstitial request. The request's new value is
     * handed to its load callback as requestId.
     */
    public static int sessionCount = 0;
    public static boolean bannerLoading = false;
    /** Ads switched off for this process. */
    public static boolean adsDisabled = false;
    /** Kind of full-screen ad shown, stored as last_fullscreen_ad_type (0 interstitial). */
    public static int adType = 0;

    /**
     * The banner and its host views are held weakly, so these static fields do not keep views, or
     * the activity they belong to, from being garbage-collected.
     */
    public static WeakReference bannerViewRef = new WeakReference<>(null);
    public static WeakReference layoutRef = new WeakReference<>(null);
    public static WeakReference containerRef = new WeakReference<>(null);

    /**
     * Sizes the host layout in pixels. For margin-capable params it also sets a 6dp top margin and
     * an 8dp bottom margin, converted with the system density: at density 2.75 that gives 16px
     * (16.5 truncated) and 22px. Nothing changes when the layout has no LayoutParams yet.
     */
    public static void setLayoutSize(FrameLayout layout, int width, int height) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
                marginParams.topMargin = (int)(6.0F * Resources.getSystem().getDisplayMetrics().density);
                marginParams.bottomMargin = (int)(8.0F * Resources.getSystem().getDisplayMetrics().density);
            }

            // Reassigning the params is what makes the view re-layout with the new size and
            // margins.
            layout.setLayoutParams(params);
        }
    }
    /**
     * Returns true if either the banner check or the interstitial check passes. The two counter
     * reads that follow have no effect on the result.
     */
    public static boolean shouldShowAd(Context context) {
        if (context == null) {
            return false;
        } else {
            Context appContext = ObjectUtils.appContext(context);
            boolean bannerEligible = isAppOpenEligible(context);
            boolean interstitialEligible = isInterstitialEligible(context);
            boolean eligible = bannerEligible || interstitialEligible;
            DeviceRepository.getPreferences(appContext).getInt("times_banner_ad", 0);
            DeviceRepository.getPreferences(appContext).getInt("times_interstitial_ad", 0);
            return eligible;
        }
    }

    /**
     * Banner eligibility requires all of the following: not purchased, can_request_ads true,
     * app_open_times positive and even, and times_banner_ad below InitCallback.maxBannerAds.
     * Example: 4 opens, 1 banner shown, limit 3 gives true; 3 opens gives false. Missing keys read
     * as 0 or false, so a fresh install is ineligible.
     */
    public static boolean isAppOpenEligible(Context context) {
        if (context == null) {
            return false;
        } else {
            Context appContext = context.getApplicationContext();
            int openTimes = DeviceRepository.getPreferences(appContext).getInt("app_open_times", 0);
            boolean canRequestAds = DeviceRepository.getPreferences(appContext).getBoolean("can_request_ads", false);
            boolean underLimit = DeviceRepository.getPreferences(appContext).getInt("times_banner_ad", 0) < InitCallback.maxBannerAds;
            // Banners are allowed only on every second app open.
            boolean evenOpen = openTimes % 2 == 0;
            boolean purchased = DeviceRepository.getPreferences(appContext).getBoolean("purchase", false);
            return !purchased && canRequestAds && openTimes > 0 && evenOpen && underLimit;
        }
    }

    /**
     * Same purchase, consent and limit rules as banners, but with no open-count parity and using
     * times_interstitial_ad against maxInterstitialAds.
     */
    public static boolean isInterstitialEligible(Context context) {
        if (context == null) {
            return false;
        } else {
            Context appContext = context.getApplicationContext();
            boolean canRequestAds = DeviceRepository.getPreferences(appContext).getBoolean("can_request_ads", false);
            boolean underLimit = DeviceRepository.getPreferences(appContext).getInt("times_interstitial_ad", 0) < InitCallback.maxInterstitialAds;
            boolean purchased = DeviceRepository.getPreferences(appContext).getBoolean("purchase", false);
            return !purchased && canRequestAds && underLimit;
        }
    }

    /**
     * Counts qualifying calls and starts an interstitial load once the count reaches 2 and the
     * cooldown has passed. For example, with one interstitial already shown and last_ad_time 100s
     * ago, no load starts; at 110s or more it can. The load runs asynchronously; this method never
     * shows an ad itself.
     */
    public static void maybeShowInterstitial(Activity activity) {
        if (SharedUtils.isActivityAlive(activity) && !AdBlockCheck.isBlocked(activity) && isInterstitialEligible(activity)) {
            Context appContext = ObjectUtils.appContext(activity);
            int counter = DeviceRepository.getPreferences(appContext).getInt("user_activity_counter", 0);
            int shownCount = DeviceRepository.getPreferences(appContext).getInt("times_interstitial_ad", 0);
            // A missing last_ad_time defaults to now, so elapsed is about zero. That only matters
            // once shownCount is above zero.
            long elapsedSeconds = (System.currentTimeMillis() - DeviceRepository.getPreferences(appContext).getLong("last_ad_time", System.currentTimeMillis())) / 1000L;
            // At least 110 seconds between two interstitials once one has been shown
            boolean cooledDown = shownCount == 0 || elapsedSeconds >= 110L;
            // The counter is saved before the gate, so every qualifying call counts even when no
            // load follows: the first call stores 1 and stops, the second stores 2 and may load.
            // recordAdShown puts it back to 0.
            ++counter;
            SharedPreferences.Editor editor = DeviceRepository.getPreferences(appContext).edit();
            editor.putInt("user_activity_counter", counter);
            editor.apply();
            if (counter >= 2 && cooledDown) {
                Context requestContext = ObjectUtils.appContext(activity);
                // Eligibility is checked again here, against the application context that the
                // request will use.
                if (isInterstitialEligible(requestContext)) {
                    boolean initialized;
                    // The initialization flag is read under the lock shared with AdsInitState so
                    // the value seen is current.
                    synchronized(AdsInitState.lock) {
                        initialized = AdsInitState.initialized;
                    }

                    // At most one load at a time: the SDK must be initialized, no interstitial may
                    // be cached, and no request may be in flight.
                    if (initialized && interstitialAd == null && !interstitialShowing) {
                        interstitialShowing = true;
                        // This request gets a fresh id from sessionCount, which is stored on the
                        // callback.
                        int requestId = ++sessionCount;
                        // The interstitial request has empty keyword, targeting, extras and
                        // category collections.
                        AdRequestData request = new AdRequestData("YOUR_INTERSTITIAL_AD_UNIT_ID", new LinkedHashSet(), null, new LinkedHashMap(), new Bundle(), new HashSet(), new HashSet(), new LinkedHashMap(), null);
                        InterstitialLoadCallback callback = new InterstitialLoadCallback();
                        callback.requestId = requestId;
                        callback.context = requestContext;
                        ads_mobile_sdk.or1.d.getClass();
                        SdkRegistry.INSTANCE.getClass();
                        // The following lines assemble the SDK's provider objects for the
                        // INTERSTITIAL format around this request, obtain a loader from them, and
                        // launch a load task on the dispatcher. The callback receives the outcome
                        // later.
                        ads_mobile_sdk.dp1 dispatcher = (ads_mobile_sdk.dp1) ((ads_mobile_sdk.vh0) ads_mobile_sdk.d21.a()).D3.get();
                        ads_mobile_sdk.vh0 component = ((ads_mobile_sdk.vh0) ads_mobile_sdk.d21.a()).c;
                        ads_mobile_sdk.ma3 format = ads_mobile_sdk.ma3.INTERSTITIAL;
                        Boolean disabled = Boolean.FALSE;
                        ads_mobile_sdk.ok1 requestInstance = ads_mobile_sdk.ok1.a(request);
                        ads_mobile_sdk.ok1 empty = EmptyOptionalHolder.EMPTY;
                        ads_mobile_sdk.an1 emptyOptions = new ads_mobile_sdk.an1(empty, empty, empty, (byte) 9);
                        ads_mobile_sdk.gq0 optionsProvider = new ads_mobile_sdk.gq0(emptyOptions);
                        ValueProvider baseProvider = component.D0;
                        ads_mobile_sdk.xq baseModule = new ads_mobile_sdk.xq(baseProvider, (byte) 4);
                        ads_mobile_sdk.gq0 baseModuleProvider = new ads_mobile_sdk.gq0(baseModule);
                        ads_mobile_sdk.ok1 formatInstance = ads_mobile_sdk.ok1.a(format);
                        ads_mobile_sdk.ok1 disabledInstance = ads_mobile_sdk.ok1.a(disabled);
                        ads_mobile_sdk.ok1 requestCopy = ads_mobile_sdk.ok1.a(request);
                        ads_mobile_sdk.lf0 requestModule = new ads_mobile_sdk.lf0(requestCopy);
                        ads_mobile_sdk.ok1 disabledCopy = ads_mobile_sdk.ok1.a(disabled);
                        ads_mobile_sdk.qn0 settingsProvider = component.V0;
                        ValueProvider hProvider = component.h;
                        ValueProvider sProvider = component.s;
                        ads_mobile_sdk.jx configModule = new ads_mobile_sdk.jx(settingsProvider, formatInstance, requestModule, baseModuleProvider, disabledCopy, hProvider, sProvider, empty);
                        ads_mobile_sdk.gq0 configProvider = new ads_mobile_sdk.gq0(configModule);
                        InstanceFactory sharedFactory = ProviderSupport.sharedFactory;
                        ads_mobile_sdk.gq0 factoryProvider = new ads_mobile_sdk.gq0(sharedFactory);
                        ads_mobile_sdk.tq factoryModule = new ads_mobile_sdk.tq(factoryProvider, (byte) 15);
                        ads_mobile_sdk.gq0 factoryModuleProvider = new ads_mobile_sdk.gq0(factoryModule);
                        ValueProvider r4Provider = component.r4;
                        ads_mobile_sdk.qn0 tProvider = component.t;
                        ValueProvider gProvider = component.G;
                        ValueProvider dProvider = component.d;
                        ads_mobile_sdk.ah0 s4Provider = component.s4;
                        ValueProvider i0Provider = component.i0;
                        ads_mobile_sdk.zq adModule = new ads_mobile_sdk.zq(r4Provider, tProvider, requestInstance, optionsProvider, sProvider, gProvider, baseModuleProvider, formatInstance, dProvider, disabledInstance, configProvider, s4Provider, factoryModuleProvider, i0Provider, (byte) 4);
                        ValueProvider adProvider = new ads_mobile_sdk.gq0(adModule);
                        new ads_mobile_sdk.tq(factoryProvider, (byte) 8);
                        ads_mobile_sdk.u33 loader = (ads_mobile_sdk.u33) adProvider.get();
                        ads_mobile_sdk.jr1 loadTask = new ads_mobile_sdk.jr1(loader, callback, null, (byte) 0);
                        ads_mobile_sdk.f34.a(dispatcher.b, null, new SdkLaunchTask(dispatcher, loadTask, null, (byte) 5), 3);
                    }
                }
            }

        }
    }

    /**
     * Tears down a banner. It detaches the banner from its parent, drops its loaded ad and child
     * views, then calls release. If an ad had been loaded, it also launches an SDK task on that
     * ad's session.
     */
    public static void destroyBanner(BannerAdView banner) {
        // Remove from parent
        ViewParent parent = banner.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(banner);
        }

        // The loaded ad is captured before being nulled, because the final step still needs it.
        LoadedAd loaded = banner.loadedAd;
        if (loaded != null) {
            banner.loadedAd = null;
            banner.removeAllViews();
            banner.channel = null;
        } else {
            banner.loadedAd = null;
            banner.removeAllViews();
            banner.reset();
        }
        banner.release();

        if (loaded != null) {
            ads_mobile_sdk.n83 ad = (ads_mobile_sdk.n83)loaded;
            ads_mobile_sdk.g33 session = ad.e;
            ads_mobile_sdk.f34.a(session.b, null, new ads_mobile_sdk.o23(session, null, (byte) 0), 3);
        }
        // Clear WeakReference if it still points to this instance
        if (banner == bannerViewRef.get()) {
            // The reference is cleared only when it points at this banner, so destroying an older
            // banner keeps the reference to a newer one.
            bannerViewRef.clear();
        }
    }

    /**
     * Destroys every BannerAdView child of the group. The final removeAllViews also drops any
     * children that are not banners.
     */
    public static void removeBanners(ViewGroup group) {
        // Walk children in reverse so indices stay stable
        for (int index = group.getChildCount() - 1; index >= 0; --index) {
            View child = group.getChildAt(index);
            if (child instanceof BannerAdView) {
                destroyBanner((BannerAdView)child);
            }
        }
        group.removeAllViews();
    }

    /**
     * Converts the host width to dp for the size calculator. It uses the layout's measured width,
     * or the screen width while the layout is still unmeasured. Example: a 1080px screen at
     * density 2.625 gives 411dp.
     */
    public static BannerSize computeAdSize(Activity activity, FrameLayout layout) {
        int screenWidth;
        // API 30 and later read the window bounds; older versions fall back to the default
        // display's metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            screenWidth = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
        }

        float measuredWidth = (float)layout.getWidth();
        if (measuredWidth == 0.0F) {
            measuredWidth = screenWidth;
        }

        int widthDp = (int)((float)measuredWidth / activity.getResources().getDisplayMetrics().density);
        BannerSize defaultSize = BannerSize.DEFAULT;
        return BannerSizeCalculator.forWidth(activity, widthDp, 0);
    }

    /**
     * Prepares the host views and starts an asynchronous banner load, returning the new banner. It
     * returns null, with container and layout hidden, when the activity is gone, the user has
     * purchased, ads are blocked, the SDK is not initialized or the app open is not eligible.
     */
    public static BannerAdView loadBanner(Activity activity, LinearLayout container, FrameLayout layout, boolean configFlag) {
        // Every banner load also clears the cached interstitial and its in-flight flag.
        resetState();
        bannerLoading = false;
        containerRef = new WeakReference(container);
        layoutRef = new WeakReference(layout);

        if (SharedUtils.isActivityAlive(activity) && !isPurchased(activity) && !AdBlockCheck.isBlocked(activity)) {
            ContentRating rating = ContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
            ArrayList testDevices = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"YOUR_TEST_DEVICE_ID"});
            TagSetting tagSetting = TagSetting.DEFAULT;
            // The request configuration, including the test-device list and configFlag, is pushed
            // into the SDK before any load is built.
            RequestConfig config = new RequestConfig(rating, testDevices, tagSetting, configFlag);
            SdkRegistry.INSTANCE.getClass();
            ads_mobile_sdk.o93 configHolder = (ads_mobile_sdk.o93) ((ads_mobile_sdk.vh0) ads_mobile_sdk.d21.a()).P0.get();
            configHolder.a.setValue(configHolder, ads_mobile_sdk.o93.b[0], config);

            // The activity is checked again after the SDK configuration step.
            if (!SharedUtils.isActivityAlive(activity)) {
                return null;
            }

            boolean initialized;
            synchronized(AdsInitState.lock) {
                initialized = AdsInitState.initialized;
            }

            if (!initialized) {
                hideLayouts(container, layout);
                return null;
            }

            boolean eligible = isAppOpenEligible(activity);
            if (!eligible) {
                hideLayouts(container, layout);
                return null;
            }

            // Old banners are cleared from the layout first, so it holds only the one created
            // here.
            removeBanners(layout);
            BannerAdView banner = new BannerAdView(activity);
            // Recorded before loading so destroyBanner can later recognise and clear it.
            bannerViewRef = new WeakReference(banner);
            BannerSize size = computeAdSize(activity, layout);
            // The size from computeAdSize is in dp; it is converted to pixels for the layout.
            int widthPx = BannerSize.toPixels(activity, size.width);
            int heightPx = BannerSize.toPixels(activity, size.height);
            setLayoutSize(layout, widthPx, heightPx);
            layout.addView((View)banner);

            Bundle extras = new Bundle();
            String position = "bottom";
            // Marks the banner as collapsible, anchored at the bottom.
            extras.putString("collapsible", position);
            List sizes = kotlin.collections.CollectionsKt.listOf(size);
            LinkedHashSet keywords = new LinkedHashSet<>();
            LinkedHashMap targeting = new LinkedHashMap<>();
            Bundle adapterExtras = new Bundle();
            HashSet excludedCategories = new HashSet<>();
            HashSet contentUrls = new HashSet<>();
            LinkedHashMap networkExtras = new LinkedHashMap<>();
            if (MediationSupport.class.equals(MediationSupport.class)) {
                adapterExtras = extras.deepCopy();
            } else {
                String adapterName = MediationSupport.class.getName();
                Bundle extrasCopy = extras.deepCopy();
                networkExtras.put(adapterName, extrasCopy);
            }
            // The banner request carries the chosen size as its only size, plus the collapsible
            // extras.
            BannerAdRequestData request = new BannerAdRequestData("YOUR_BANNER_AD_UNIT_ID", keywords, null, targeting, adapterExtras, excludedCategories, contentUrls, networkExtras, null, size, sizes, null, false);
            // The listener holds the banner, layout, container and activity, and is wrapped into
            // the SDK callback for the load result.
            DbDevicesBinding listener = new DbDevicesBinding(banner, layout, container, activity);
            banner.reset();
            ads_mobile_sdk.od callback = new ads_mobile_sdk.od(listener, banner, (byte) 0);
            SdkRegistry.INSTANCE.getClass();
            ads_mobile_sdk.dp1 dispatcher = (ads_mobile_sdk.dp1) ((ads_mobile_sdk.vh0)ads_mobile_sdk.d21.a()).D3.get();
            ads_mobile_sdk.vh0 component = ((ads_mobile_sdk.vh0)ads_mobile_sdk.d21.a()).c;
            ads_mobile_sdk.ma3 format = ads_mobile_sdk.ma3.BANNER;

            Boolean disabled = Boolean.FALSE;
            // The same Boolean.FALSE value is passed for both flag arguments.
            BannerComponent loader = new BannerComponent(component, request, format, disabled, disabled, request);

            ads_mobile_sdk.lp loadTask = new ads_mobile_sdk.lp(loader, callback, banner, null, (byte) 0);
            // The load task is launched on the dispatcher, so the banner is returned before any ad
            // arrives.
            ads_mobile_sdk.f34.a(dispatcher.b, null, new SdkLaunchTask(dispatcher, loadTask, null, (byte) 5), 3);

            // The channel taken from the loader's provider is stored on the banner. destroyBanner
            // nulls it when an ad was loaded.
            banner.channel = (kotlinx.coroutines.channels.Channel)((ValueProvider)loader.loaderProvider).get();
            return banner;
        } else {
            hideLayouts(container, layout);
            return null;
        }
    }

    /**
     * Views are set to GONE only if they are currently VISIBLE, so an INVISIBLE view stays as it
     * is. Either argument may be null.
     */
    public static void hideLayouts(LinearLayout container, FrameLayout layout) {
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        }
        if (container != null && container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * A null context counts as not purchased.
     */
    public static boolean isPurchased(Context context) {
        if (context != null) {
            Context appContext = ObjectUtils.appContext(context);
            return DeviceRepository.getPreferences(appContext).getBoolean("purchase", false);
        } else {
            return false;
        }
    }

    /**
     * Drops any cached or in-flight interstitial state and moves the session counter forward.
     */
    public static void resetState() {
        ++sessionCount;
        interstitialAd = null;
        interstitialShowing = false;
        lastShownTime = System.currentTimeMillis();
    }

    /**
     * Call this after an ad is shown. It restarts the two-call count and starts the 110-second
     * cooldown that maybeShowInterstitial checks.
     */
    public static void recordAdShown(Context context) {
        Context appContext = ObjectUtils.appContext(context);
        SharedPreferences.Editor counterEditor = DeviceRepository.getPreferences(appContext).edit();
        counterEditor.putInt("user_activity_counter", 0);
        counterEditor.apply();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor timeEditor = DeviceRepository.getPreferences(appContext).edit();
        timeEditor.putLong("last_ad_time", now);
        timeEditor.apply();
    }

    /** Shows the loaded interstitial (or the house ad) when the pacing rules allow it. */
    public static void showAdIfReady(BaseActivity activity) {
        // The action runs inline when already on the main thread; otherwise it is posted to
        // mainHandler.
        runOnMain(new ActionRunnable2(activity, (byte) 2));
    }

    /**
     * Runs the task synchronously on the main thread, or queues it there from any other thread.
     */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
