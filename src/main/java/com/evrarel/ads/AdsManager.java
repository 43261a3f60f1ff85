package com.evrarel.ads;

import android.app.Activity;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.h;

public class AdsManager {

	private static g_2 interstitialAd;
	private static boolean showAd;
	private static boolean ADMOB_TEST_ENABLED = false;   // Enable or disable admob test.
	private static String ADMOB_TEST_ID = "";            // Test device id, used to load admob test ads.

	public static void init(Activity activity, String admobAppId, String interstitialId, String evrarelAppKey){
		// All Throwables are dropped, so a failing step silently leaves earlier steps applied.
		try {
			if (activity != null) {
				// Each init clears the shown flag, allowing one more interstitial.
				showAd=false;

				// EvraRel interstitial initialization.
				EvraRel.init(activity, evrarelAppKey);

				h.initialize(activity, admobAppId);
				
				interstitialAd = new g_2(activity);
				interstitialAd.setAdUnitId(interstitialId);
                c_2 adRequest;
                if (ADMOB_TEST_ENABLED){
                    adRequest = new c_2.a_2()
                            .addTestDevice(ADMOB_TEST_ID)
                            .build();
                } else{
                    adRequest = new c_2.a_2().build();
                }
				interstitialAd.loadAd(adRequest);
			}
		} catch(Throwable t){}
	}

	// Start screen form: the banner id is not used by this manager.
	public static void init(Activity activity, String admobAppId, String bannerId, String interstitialId, String evrarelAppKey, boolean testEnabled) {
		ADMOB_TEST_ENABLED = testEnabled;
		init(activity, admobAppId, interstitialId, evrarelAppKey);
	}

	// The start screen's banner row shows the interstitial (or its EvraRel fallback).
	public static void showBannerAd(Activity activity) {
		showAd(activity);
	}

	// Launch ad from the splash, which then closes.
	public static void showAppNextOnLaunchAd(Activity activity) {
		showAd(activity);
		activity.finish();
	}

	public static void onDestroy() {
		interstitialAd = null;
		showAd = false;
	}

	public static void showAd(Activity activity) {
		try{
			if (activity!=null){		
				if (!showAd){
					// Falls back to EvraRel while the interstitial is missing or still loading.
					if (interstitialAd!=null && interstitialAd.isLoaded())
					{
						// Set before showing, so every later call skips both ads until init runs
						// again.
						showAd = true;
						interstitialAd.show();
					} else {
						// We show the EvraRel interstitial ad.
						EvraRel.showInterstitial();	
					}
				}		
			}	
		}catch (Throwable t){}
	}
		
}
