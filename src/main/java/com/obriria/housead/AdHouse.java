package com.obriria.housead;

import activities.AdActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import interfaces.OnAdResultListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CrossPromoHelper;
import unnamed.ErrorReporter;
import unnamed.CrossPromoApp;
import unnamed.TaggedDispatcher;

/**
 * All static state is guarded by lock. A non-null presentationId means an interstitial holds the
 * single display slot, so at most one is shown at a time.
 */
public class AdHouse {

    // The context as instance of Application.
    public static Context appContext;

    // Presentation id of the interstitial that is currently shown.
    public static String presentationId;

    // The interface for pass the results of the AdHouse.
    public static OnAdResultListener adListener;

    // EvraRel settings: channel, filter, theme, target type and country.
    public static String channel;
    public static String filter;
    public static String theme;
    public static String target;
    public static String country;

    // EvraRel close callback and whether the user acted on the ad.
    public static com.evrarel.ads.EvraRel.CallbackResponse callback;
    public static boolean didCompleteAction;

    // An Object for synchronization.
    public static final Object lock = new Object();

    // ==============================
    // GENERAL INITIALIZE
    // ==============================
    public static void initialize(final Activity activity) {
        // Check if activity is valid.
        if (activity == null) {
            ErrorReporter.reportInvalidArgument("Activity cannot be null.");
            return;
        }

        // Check if this a background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Calls on the main thread are rejected because the download below blocks.
            ErrorReporter.reportInvalidState("Initialize in a background thread.");
            return;
        }

        // Get the day of the last saved download.
        final int dayOfMonth = TaggedDispatcher.getPreferences(activity).getInt("ha_day_of_month", -1);

        // Get current day.
        Calendar calendar = Calendar.getInstance();
        // Packs the date as year * 10000 + month * 100 + day, giving each calendar day a distinct
        // integer; Calendar months start at 0, hence the + 1. The "ha_day_of_month" key stores
        // this full value.
        int day = (calendar.get(Calendar.YEAR) * 10000) +
                ((calendar.get(Calendar.MONTH) + 1) * 100) +
                (calendar.get(Calendar.DAY_OF_MONTH));

        // Check if we have local JSON.
        String localJson = TaggedDispatcher.getPreferences(activity).getString("ha_json_ads", "");

        // Use the local JSON unless a new valid one is downloaded.
        String json = localJson;
        // A cached JSON is still used when today's download fails.
        boolean loadAd = !localJson.isEmpty();

        // If the day has changed or there is no local JSON, we will try to download a new JSON.
        if (dayOfMonth != day || localJson.isEmpty()) {
            // Stays empty on a non-200 response or an I/O error, and then nothing is saved.
            String downloadedJson = "";

            // Declare URL.
            URL ads = null;

            // Initialize HTTPS.
            HttpsURLConnection connection = null;
            try {
                ads = new URL("https://ads.example/api/ads/get_ads.php");

                // Open new connection.
                connection = (HttpsURLConnection) ads.openConnection();

                // Set the request method.
                connection.setRequestMethod("GET");
                // Bounds the blocking call to 5 s to connect and 10 s per read.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);

                // Make the connection.
                connection.connect();

                // Check if all is correct
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Read JSON.
                    StringBuilder jsonBuilder = new StringBuilder();
                    try (InputStream jsonInputStream = connection.getInputStream();
                         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(jsonInputStream))) {
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // readLine drops line breaks, so the lines are joined without
                            // separators.
                            jsonBuilder.append(line);
                        }

                        downloadedJson = jsonBuilder.toString();
                    }
                }
            } catch (IOException | NegativeArraySizeException e) {
                e.toString();
            } finally {
                if (connection != null) {
                    // Runs on success and failure alike, so the connection is always released.
                    connection.disconnect();
                }
            }

            // Validate JSON Array.
            JSONArray jsonArray = null;
            try {
                if (!downloadedJson.isEmpty()) {
                    // Malformed JSON leaves jsonArray null and the cache untouched.
                    jsonArray = new JSONArray(downloadedJson);
                }
            } catch (JSONException ignored) {
            }

            if (jsonArray != null) {
                for (int j = 0; j < jsonArray.length(); j++) {
                    // optJSONObject yields null for entries that are not objects.
                    JSONObject pageObject = jsonArray.optJSONObject(j);
                    // Get first valid ad.
                    if (CrossPromoHelper.parseAdJson(pageObject) != null) {
                        // Save results.
                        SharedPreferences.Editor pref = TaggedDispatcher.getPreferences(activity).edit();
                        // The cache and date are replaced only when at least one entry parses as
                        // an ad. Otherwise the stored day is left unchanged, so the next
                        // initialize tries the download again.
                        pref.putInt("ha_day_of_month", day);
                        pref.putString("ha_json_ads", downloadedJson);
                        pref.apply();

                        // Use the downloaded JSON.
                        json = downloadedJson;
                        loadAd = true;
                        break;
                    }
                }
            }
        }

        // Get first valid ad.
        if (loadAd) {
            CrossPromoHelper.saveCrossPromo(activity, json);
        }

        // Save the application context.
        synchronized (lock) {
            // Set last, so isAdAvailable reports false until initialization has finished. The
            // application context is kept rather than the activity.
            appContext = activity.getApplicationContext();
        }
    }

    // ==============================
    // GENERAL METHODS
    // ==============================
    public static boolean isAdAvailable() {
        // Check the availability and if it's valid for the skip time.
        synchronized (lock) {
            // No ad is reported while another interstitial holds the slot.
            if (appContext != null && presentationId == null) {
                CrossPromoApp ads = CrossPromoHelper.getPrefsCrossPromo(appContext);

                if(ads != null) {
                    return !CrossPromoHelper.wasPackageUsedLongEnough(appContext, ads.appPackage);
                }
            }

            return false;
        }
    }

    /**
     * The first non-null id claims a free slot. The result is true only for the id that currently
     * holds it.
     */
    public static boolean onInterstitialCreated(String id) {
        // Check if validate the presentation id.
        if (id != null) {
            synchronized (lock) {
                // If the current presentation id is null, set the argument.
                if (presentationId == null) {
                    presentationId = id;
                }

                // Get the current presentation.
                return id.equals(presentationId);
            }
        }

        return false;
    }

    /**
     * The listener is taken and cleared under the lock, then invoked outside it, so onAdClose
     * fires at most once per presentation.
     */
    public static void onInterstitialDestroyed(String id) {
        OnAdResultListener listener = null;

        // Remove the presentation id and get the listener if the ids match.
        synchronized (lock) {
            // Check if validate the presentation id.
            if (id != null && id.equals(presentationId)) {
                // Remove id.
                presentationId = null;
                // Get listener.
                listener = adListener;
                // Remove listener.
                adListener = null;
            }
        }

        // Dispatch listener onAdClose().
        if (listener != null) {
            listener.onAdClose();
        }
    }

    // ==============================
    // GENERAL PUBLIC METHODS
    // ==============================
    public static void showInterstitialAd(Activity context, OnAdResultListener listener) {
        // Check if the host is valid.
        if (context == null || context.isFinishing() || context.isDestroyed()) return;

        // Check and claim happen under one lock, so concurrent calls cannot start two
        // interstitials.
        synchronized (lock) {
            // Check if another interstitial is not showing or active.
            if (presentationId == null) {
                // Get AD.
                CrossPromoApp ads;
                if((ads = CrossPromoHelper.getPrefsCrossPromo(context)) != null) {
                    // Check if the skip time is the correct.
                    if (!CrossPromoHelper.wasPackageUsedLongEnough(context, ads.appPackage)) {
                        // Get new presentation id.
                        String id = UUID.randomUUID().toString();

                        // Save new presentation id and the interface.
                        Intent intent = new Intent(context, AdActivity.class);
                        // This id must match presentationId for onInterstitialCreated and
                        // onInterstitialDestroyed to act on it.
                        intent.putExtra("com.obriria.housead.PRESENTATION_ID", id);
                        presentationId = id;
                        adListener = listener;

                        try {
                            // Start the activity.
                            context.startActivity(intent);
                        } catch (RuntimeException e) {
                            // Frees the slot if the launch fails, so later ads are not blocked;
                            // the exception still propagates.
                            presentationId = null;
                            adListener = null;
                            throw e;
                        }
                    }
                }
            }
        }
    }
}
