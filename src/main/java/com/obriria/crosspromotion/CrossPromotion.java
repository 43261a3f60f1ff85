/*
 * Keeps the host activity and a developer id in static state shared with a_2, requests an ad list
 * from a remote endpoint whose response goes to k_2.c, and later starts InterstitialActivity with
 * an ad object chosen by k_2.a. Call init before load or showInterstitial, since both read
 * mActivity. When no ad can be shown, a_2.a is cleared and any registered callback gets
 * onClose(true). Every public method except load swallows all throwables.
 */
package com.obriria.crosspromotion;

import a.a.a.v.f_2;
import a.a.a.v.k_2;

import activity.InterstitialActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import g.a_2;

import java.util.HashMap;
import java.util.Map;

public class CrossPromotion {
    public static final String GAME = "1";
    public static final String APPLICATION = "0";

    /**
     * Held statically so load and showInterstitial can reach the activity passed to init; the lint
     * warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity mActivity;

    /* Init Cross Promotion */
    public static void init(Activity activity, String developer) {
        try {
            mActivity = activity;
            a_2.f = developer;
            a_2.g = "2";
            // Clearing the flag makes a later showInterstitial(callback) try to show an ad instead
            // of replying at once with a_2.b.
            a_2.a = false;

            load(developer, "2");
        } catch (Throwable t) {
        }
    }

    public static void init(Activity activity, String developer, String type) {
        try {
            mActivity = activity;
            a_2.f = developer;
            a_2.g = type;
            a_2.a = false;

            // Fall back to the default type when none is given
            load(developer, type == null ? "2" : type);
        } catch (Throwable t) {
        }
    }

    /* Method Download List Ads */
    public static void load(String developer, String type) {
        // Calling load before init passes a null context here.
        Context context = mActivity;
        Map<String, String> params = new HashMap<>();
        params.put("userId", developer);
        params.put("type", type);
        // The request object is not kept; creating it is the whole call, and the response reaches
        // k_2.c with the same context.
        new m.a_2(context, 1, "https://crosspromo.example:7023/getAds", params, response -> k_2.c(context, response), f_2.a);
    }

    /* Show Interstitial */
    public static void showInterstitial() {
        try {
            // An empty or null ad list a_2.d goes to the same close path as a missing ad object.
            if (mActivity != null && a_2.d != null && a_2.d.size() > 0) {
                d.a_2 adObject = k_2.a(mActivity);
                if (adObject != null) {
                    Intent intent = new Intent(mActivity, InterstitialActivity.class);
                    intent.putExtra("ad_object_intent", adObject);
                    mActivity.startActivity(intent);
                } else {
                    a_2.a = false;
                    if (a_2.c != null) {
                        a_2.c.onClose(true);
                    }
                }
            } else {
                a_2.a = false;
                if (a_2.c != null) {
                    a_2.c.onClose(true);
                }
            }
        } catch (Throwable t) {
        }
    }

    public static void showInterstitial(CallbackResponse callbackResponse) {
        try {
            // A null argument keeps whatever callback was registered before.
            if (callbackResponse != null) {
                a_2.c = callbackResponse;
            }
            // When the flag is set, nothing is shown; the flag is cleared first, so the next call
            // tries to show an ad.
            if (!a_2.a) {
                showInterstitial();
            } else {
                if (a_2.c != null) {
                    a_2.a = false;
                    a_2.c.onClose(a_2.b);
                } else {
                    a_2.a = false;
                }
            }
        } catch (Throwable t) {
        }
    }

    public interface CallbackResponse {
        void onClose(boolean state);
    }

}
