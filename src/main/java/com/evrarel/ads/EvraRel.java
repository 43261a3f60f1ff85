package com.evrarel.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.obriria.housead.AdHouse;

import unnamed.CountryCodes;
import unnamed.DeviceRepository;

public class EvraRel {

    // Constant themes
    public static final String THEME_COLOR_BLACK = "0";
    public static final String THEME_COLOR_WHITE = "1";
    // Constant filters
    public static final String NO_FILTER = "0";
    public static final String APPLICATION = "1";
    public static final String GAME = "2";
    
    // Keep activity
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;

    // Init with simple arguments and start caching ads
    public static void init(Activity activity, String channel) {
        // Any failure is swallowed, so init never throws to the caller.
        try {
            // Keep reference
            mActivity = activity;
            // Save data
            AdHouse.channel = channel;
            AdHouse.filter = NO_FILTER;
            AdHouse.theme = THEME_COLOR_BLACK;
            AdHouse.target = APPLICATION;
            // Start caching
            load(channel, NO_FILTER);
        } catch (Throwable ignored) {
        }
    }

    // Init with more arguments and start caching ads
    public static void init(Activity activity, String channel, String filter, String target) {
        // Unlike the short init, this leaves the theme at whatever it held before.
        try {
            // Keep reference
            mActivity = activity;
            // Save data
            AdHouse.channel = channel;
            AdHouse.filter = filter;
            AdHouse.target = target;
            // The stored filter keeps null if null was passed; only the value handed to load falls
            // back to NO_FILTER.
            if (filter == null) {
                filter = NO_FILTER;
            }
            // Start caching
            load(channel, filter);
        } catch (Throwable ignored) {
        }
    }

    private static void load(String channel, String filter) {
        try {
            // Start caching
            DeviceRepository storage = new DeviceRepository(mActivity, (byte) 14);
            String country;
            // With consent the country is looked up and saved; without it the last saved value is
            // reused.
            if (storage.grantedCollectData()) {
                country = CountryCodes.getCountryCode(mActivity);
                storage.setCountry(country);
            }
            else {
                country = storage.getCountry();
            }
            AdHouse.country = country;
            // The house-ad list downloads off the main thread.
            final Activity activity = mActivity;
            new Thread(() -> AdHouse.initialize(activity)).start();
        }
        catch (Throwable ignored) {
        }
    }

    // Show interstitial
    public static void showInterstitial() {
        try {
            // Show ads after calling this method
            // AdHouse picks an available house ad and hands its presentation id to AdActivity.
            if (mActivity != null) {
                AdHouse.showInterstitialAd(mActivity, null);
            }
        }
        catch (Throwable ignored) {
        }
    }

    // Show interstitial and report back through the callback
    public static void showInterstitial(CallbackResponse callback) {
        try {
            // Show ads after calling this method
            if (mActivity != null) {
                if (callback != null) {
                    AdHouse.callback = callback;
                    // The callback is told when that ad closes.
                    AdHouse.showInterstitialAd(mActivity, () -> callback.onClose(AdHouse.didCompleteAction));
                }
                else {
                    // A null callback starts no activity and instead reports to the callback
                    // stored by an earlier call; with none stored, the resulting exception is
                    // swallowed below.
                    AdHouse.callback.onClose(AdHouse.didCompleteAction);
                }
            }
        }
        catch (Throwable ignored) {
        }
    }

    // Callback when the interstitial is closed
    public interface CallbackResponse {
        void onClose(boolean didCompleteAction);
    }
}
