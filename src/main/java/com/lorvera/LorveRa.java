/*
 * Static entry points for an Android ad component. init stores the activity in mActivity, clears
 * k_2.a_5, sets k_2.c, then calls load. load reads the locale country, keeps the first
 * comma-separated entry of at least two characters, and passes userId, type and country to a c_2
 * request for the getAds URL. showInterstitial either starts InterstitialActivity with the ad from
 * k_2.a or clears k_2.a_5 and calls the stored callback's onClose(true).
 */
package com.lorvera;

import a.a.a.w.e_2;
import a.a.a.w.k_2;

import activities.InterstitialActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import d.a_2;

import java.util.HashMap;

import n.c_2;

public class LorveRa {
    public static final String GAME = "1";
    public static final String APPLICATION = "0";
    @SuppressLint("StaticFieldLeak")
    public static Activity mActivity;

    /**
     * Same as the three-argument init with type "2". Any Throwable is swallowed, so the caller
     * never sees a failure.
     */
    public static void init(final Activity activity, final String userId) {
        try {
            mActivity = activity;
            k_2.a_5 = false;
            k_2.c = true;
            load(userId, "2");
        } catch (Throwable e) {
        }
    }

    public static void init(final Activity activity, final String userId, String type) {
        try {
            mActivity = activity;
            // A null type falls back to "2", the same default the two-argument init uses.
            if (type == null) {
                type = "2";
            }

            k_2.a_5 = false;
            k_2.c = true;

            load(userId, type);
        } catch (Throwable e) {
        }
    }

    /**
     * mActivity is read with no null check, so init must run first. Calling load before that
     * throws a NullPointerException.
     */
    public static void load(final String userId, final String type) {
        String country = mActivity.getResources().getConfiguration().locale.getCountry();

        if (!country.isEmpty()) {
            if (country.isEmpty()) {
                country = "";
            } else {
                // Example: "x,US,GB" skips "x", stops at index 1 and yields "US". If no entry has
                // two characters, country keeps the whole comma string.
                if (country.contains(",")) {
                    // use the first entry that is at least two characters long
                    String arr[] = country.split(",");
                    int index = 0;
                    boolean hasCode = false;

                    while (index < arr.length) {
                        if (!hasCode) {
                            if (arr[index].length() >= 2) {
                                hasCode = true;
                            } else {
                                index++;
                            }
                        } else {
                            break;
                        }
                    }

                    if (hasCode) {
                        country = arr[index];
                    }
                }
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        // The new c_2 is not kept. The a.a.a.w.c_2 argument receives the resolved country and the
        // userId.
        new c_2(mActivity, 1, "https://ads-server.example:1337/getAds", params, new a.a.a.w.c_2(mActivity, country, userId), e_2.a);
    }

    /**
     * init sets k_2.c to true, so a call made before init is overwritten.
     */
    public static void sendAnonymousData(boolean isTrue) {
        k_2.c = isTrue;
    }

    public interface CallbackResponse {
        public void onClose(boolean hasAds);
    }

    public static void showInterstitial() {
        try {
            // With no activity, a null or empty k_2.e, or a null ad, nothing is launched. The
            // callback gets onClose(true) instead.
            if ((mActivity != null) && (k_2.e != null) && (k_2.e.size() > 0)) {
                a_2 ad = k_2.a(mActivity);
                if (ad != null) {
                    Intent intent = new Intent(mActivity, InterstitialActivity.class);
                    intent.putExtra("ad_object_intent", ad);
                    mActivity.startActivity(intent);
                } else {
                    k_2.a_5 = false;
                    if (k_2.d != null) {
                        k_2.d.onClose(true);
                    }
                }
            } else {
                k_2.a_5 = false;
                if (k_2.d != null) {
                    k_2.d.onClose(true);
                }
            }
        } catch (Throwable e) {
        }
    }

    public static void showInterstitial(final CallbackResponse callback) {
        try {
            // A null callback leaves the previously stored one in k_2.d.
            if (callback != null) {
                k_2.d = callback;
            }

            // init clears k_2.a_5, so the first call after init reaches showInterstitial. When a_5
            // is true, the flag is cleared and the callback receives k_2.b_3.
            if (!k_2.a_5) {
                showInterstitial();
            } else {
                if (k_2.d != null) {
                    k_2.a_5 = false;
                    k_2.d.onClose(k_2.b_3);
                } else {
                    k_2.a_5 = false;
                }
            }
        } catch (Throwable e) {
        }
    }

}
