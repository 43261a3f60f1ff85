package com.evrarel.ads;

import activities.InterstitialActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import c.a_2;

import d.b_2;

import f.f_2;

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
            a_2.e = channel;
            a_2.f = NO_FILTER;
            a_2.g = THEME_COLOR_BLACK;
            a_2.d = APPLICATION;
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
            a_2.e = channel;
            a_2.f = filter;
            a_2.d = target;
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
            b_2 storage = new b_2(mActivity);
            String country;
            // With consent the country is looked up and saved; without it the last saved value is
            // reused.
            if (storage.grantedCollectData()) {
                country = f_2.getCountryCode(mActivity);
                storage.setCountry(country);
            }
            else {
                country = storage.getCountry();
            }
            a_2.h = country;
            e.a_2.get(mActivity, country, channel, filter, NO_FILTER);
        }
        catch (Throwable ignored) {
        }
    }

    // Show interstitial
    public static void showInterstitial() {
        try {
            // Show ads after calling this method
            if (mActivity != null) {
                mActivity.startActivity(new Intent(mActivity, InterstitialActivity.class));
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
                    a_2.b = callback;
                    mActivity.startActivity(new Intent(mActivity, InterstitialActivity.class));
                }
                else {
                    // A null callback starts no activity and instead reports to the callback
                    // stored by an earlier call; with none stored, the resulting exception is
                    // swallowed below.
                    a_2.b.onClose(a_2.a);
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
