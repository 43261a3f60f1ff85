/*
 * Runs one of many unrelated deferred tasks, picked by the action code given at construction and
 * applied to the target object, so one Runnable type can be posted to handlers, views, executors
 * or choreographer frames. run() casts target to the type each branch expects, so the code and
 * target must be paired correctly or a ClassCastException follows. The branches cover activity
 * recreation, interstitial ad gating, spring animation frames, content capture, dialog results,
 * font loading and link opening. Several branches schedule further work instead of finishing in
 * one call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obriria.housead.AdHouse;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.RootApp;
import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.io.FilesKt;

public final class ActionRunnable2 implements Runnable {
   /**
    * Branch selector for run(): codes 0 to 28 have their own case, and any other value falls to
    * the default branch, which expects a PrivacySettingsActivity target.
    */
   public final byte action;
   /**
    * Receiver of the chosen action; its required runtime type depends on action, and only case 26
    * checks it for null.
    */
   public final Object target;

   public ActionRunnable2(Object target, byte action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      byte action = this.action;
      Object target = this.target;
      switch (action) {
         // Recreates the activity unless it is finishing; API 28 and newer call recreate() at
         // once, while older levels first try a reflective path and fall back to recreate()
         // whenever a precondition is missing or anything throws.
         case 0: {
            Activity activity = (Activity) target;
            if (!activity.isFinishing()) {
               Handler handler = v3.g;
               Method relaunchMethod = v3.f;
               int sdk = Build.VERSION.SDK_INT;
               if (sdk >= 28) {
                  activity.recreate();
                  return;
               }

               // The reflective path needs the relaunch Method on API 26 and 27, and at least one
               // of v3.e or v3.d on every level; otherwise control skips to the plain recreate at
               // the end.
               if ((sdk != 26 && sdk != 27 || relaunchMethod != null) && (v3.e != null || v3.d != null)) {
                  try {
                     // Both reflective reads must return non-null; if either is null, control
                     // leaves the try and recreate() is used instead.
                     Object token = v3.c.get(activity);
                     if (token != null) {
                        Object mainThread = v3.b.get(activity);
                        if (mainThread != null) {
                           Application application = activity.getApplication();
                           u3 callbacks = new u3(activity);
                           // The callbacks are registered and a task with them and the token is
                           // posted before relaunching; the finally block posts a second task with
                           // the application and callbacks whether or not the relaunch throws.
                           application.registerActivityLifecycleCallbacks(callbacks);
                           handler.post(new ApplicationRunnable(callbacks, token, (byte) 1));
                           boolean relaunchDirectly = sdk == 26 || sdk == 27;
                           try {
                              if (relaunchDirectly) {
                                 Integer configChanges = 0;
                                 Boolean no = Boolean.FALSE;
                                 // On API 26 and 27 the relaunch method gets nine arguments: the
                                 // activity thread, the token, nulls, config changes 0 and false
                                 // flags; other levels still use recreate() here.
                                 relaunchMethod.invoke(mainThread, token, null, null, configChanges, no, null, null, no, no);
                              } else {
                                 activity.recreate();
                              }
                           } finally {
                              handler.post(new ApplicationRunnable(application, callbacks, (byte) 2));
                           }
                           return;
                        }
                     }
                  } catch (Throwable e) {
                     // falls back to a plain recreate below
                  }
               }

               // Reached when reflection is unavailable, a reflective read returned null, or
               // anything in the try threw.
               activity.recreate();
            }
            return;
         }
         case 1:
            ((InvokableTask) target).invoke();
            return;
         // Shows at most one interstitial, and only when the activity is alive, ads are not
         // blocked or disabled, there is no subscription, and the stored counters allow it.
         case 2: {
            BaseActivity activity = (BaseActivity) target;
            if (ActivityChecks.isAlive(activity) && !AdBlockCheck.isBlocked(activity)
                  && !SubscriptionUtils.isSubscribed(activity) && !AdManager.adsDisabled) {
               Context appContext = activity.getApplicationContext();
               int timesShown = DeviceRepository.getPreferences(appContext).getInt("times_interstitial_ad", 0);
               int activityCounter = DeviceRepository.getPreferences(appContext).getInt("user_activity_counter", 0);
               // A missing last_ad_time defaults to now, so the gap reads 0 seconds; the interval
               // check then passes only if timesShown is 0.
               long secondsSinceLastAd = (System.currentTimeMillis()
                     - DeviceRepository.getPreferences(appContext).getLong("last_ad_time", System.currentTimeMillis()))
                  / 1000L;
               // Example: timesShown 3 with the last ad 90 seconds ago gives 90 < 120, so nothing
               // is shown; at 150 seconds it passes, provided timesShown is still below
               // InitCallback.maxInterstitialAds.
               boolean intervalPassed = timesShown == 0 || secondsSinceLastAd >= 120L;
               boolean enoughActivity = activityCounter >= 2;
               boolean belowLimit = timesShown < InitCallback.maxInterstitialAds;

               Context fullscreenContext = activity.getApplicationContext();
               long lastFullscreenTime = DeviceRepository.getPreferences(fullscreenContext).getLong("last_fullscreen_ad_time", 0L);
               int lastFullscreenType = DeviceRepository.getPreferences(fullscreenContext).getInt("last_fullscreen_ad_type", -1);
               // True when no fullscreen ad was recorded (time 0 or type -1) or at least 120
               // seconds have passed since the last one.
               boolean fullscreenIntervalPassed = !(lastFullscreenTime > 0L && lastFullscreenType != -1
                     && (System.currentTimeMillis() - lastFullscreenTime) / 1000L < 120L);
               // Whole minutes since AdManager.lastShownTime; for example, 3,600,000 ms gives 60,
               // so the state is reset before showing. It is computed early but only used inside
               // the gate.
               boolean reloadDue = (System.currentTimeMillis() - AdManager.lastShownTime) / 60000L >= 60L;

               if (enoughActivity && intervalPassed && belowLimit && fullscreenIntervalPassed) {
                  if (reloadDue) {
                     AdManager.resetState();
                  }

                  // Re-checks liveness and requires the lifecycle state to be RESUMED or later.
                  if (ActivityChecks.isAlive(activity) && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                     AppUsageTracker tracker = ((RootApp) activity.getApplicationContext()).usageTracker;
                     // The tracker must show no ad in progress, isForeground false, and the
                     // elapsed-realtime clock at or past its start time.
                     if (tracker.adActivityCount <= 0 && !tracker.isForeground
                           && SystemClock.elapsedRealtime() >= tracker.startTime && !AdBlockCheck.isBlocked(activity)) {
                        ads_mobile_sdk.or1 interstitialAd = AdManager.interstitialAd;
                        if (interstitialAd != null) {
                           Context adContext = activity.getApplicationContext();
                           AppUsageTracker usageTracker = ((RootApp) adContext.getApplicationContext()).usageTracker;
                           // The count is raised before showing, so a second caller sees
                           // adActivityCount > 0 and does not stack another ad.
                           usageTracker.adActivityCount++;
                           usageTracker.updateTracking();
                           Action onFinished = new Action(usageTracker);
                           int adType = AdManager.adType;

                           // A RuntimeException while storing the callback or calling b.a runs
                           // onFinished, the same action given to the callback, and resets
                           // AdManager state.
                           try {
                              AdCallback callback = new AdCallback(onFinished, adType, adContext, new DeviceRepository(adContext, (byte) 14));
                              interstitialAd.c.setValue(interstitialAd, ads_mobile_sdk.or1.e[0], callback);
                              interstitialAd.b.a(activity);
                           } catch (RuntimeException e) {
                              onFinished.run();
                              AdManager.resetState();
                           }
                        } else if (DeviceRepository.getPreferences(appContext).getBoolean("can_request_ads", false)
                              && !DeviceRepository.getPreferences(appContext).getBoolean("purchase", false)) {
                           int adType = AdManager.adType;
                           if (AdHouse.isAdAvailable()) {
                              Context listenerContext = activity.getApplicationContext();
                              AdHouse.showInterstitialAd(activity, new InterstitialListener(listenerContext, adType));
                           }
                        }
                     }
                  }
               }
            }
            return;
         }
         case 3:
            ((ey0) target).invoke();
            return;
         // Each traced step is closed in a finally, so the trace sections stay balanced even when
         // a step throws; J is cleared only after both steps return.
         case 4: {
            ga view = (ga) target;
            Trace.beginSection("measureAndLayout");

            try {
               view.d.s(true);
            } finally {
               Trace.endSection();
            }

            Trace.beginSection("checkForSemanticsChanges");

            try {
               view.n();
            } finally {
               Trace.endSection();
            }

            view.J = false;
            return;
         }
         case 5: {
            bb manager = (bb) target;
            boolean hasChanges = manager.h();
            aa view = manager.a;
            // Does nothing unless manager.h() returns true; otherwise the whole pass, including
            // clearing m, is skipped.
            if (hasChanges) {
               Trace.beginSection("ContentCapture:changeChecker");

               try {
                  view.s(true);
                  // Each id in the previously recorded set that manager.g().a(id) rejects gets a
                  // VIEW_DISAPPEAR event queued in manager.d and a signal sent through manager.g.
                  e91 previousIds = manager.k;
                  int[] elements = previousIds.b;
                  long[] metadata = previousIds.a;
                  // A metadata array shorter than two words makes lastIndex negative and skips the
                  // walk.
                  int lastIndex = metadata.length - 2;
                  if (lastIndex >= 0) {
                     int group = 0;
                     // walks the occupied slots of the hash set, eight control bytes per group
                     while (true) {
                        long word = metadata[group];
                        // A group whose masked word equals the mask value is skipped whole;
                        // otherwise each control byte is examined from the low end.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // Gives 8 for every group before lastIndex and 7 for the group at
                           // lastIndex: with group 2 and lastIndex 2, ~0 >>> 31 is 1, so 8 - 1 =
                           // 7.
                           int slotCount = 8 - (~(group - lastIndex) >>> 31);

                           for (int slot = 0; slot < slotCount; slot++) {
                              // Only a low byte below 128 reads an element, at index group * 8 +
                              // slot; shifting the word by 8 brings the next slot's byte down.
                              if ((0xffL & word) < 128L) {
                                 int id = elements[(group << 3) + slot];
                                 if (!manager.g().a(id)) {
                                    manager.d.add(new f40(id, manager.j, g40.VIEW_DISAPPEAR, null));
                                    manager.g.trySend_JP2dKIU(cf3.a);
                                 }
                              }

                              word >>= 8;
                           }

                           // Only the group at lastIndex has fewer than 8 slots, so the walk ends
                           // there.
                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastIndex) {
                           break;
                        }

                        group++;
                     }
                  }

                  // Appear events are sent after the disappear scan, from the semantics root with
                  // manager.l, and m is cleared only after d and n run.
                  Trace.beginSection("ContentCapture:sendAppearEvents");

                  try {
                     manager.j(view.getSemanticsOwner().a(), manager.l);
                  } finally {
                     Trace.endSection();
                  }

                  manager.d(manager.g());
                  manager.n();
                  manager.m = false;
               } finally {
                  Trace.endSection();
               }
            }
            return;
         }
         // Advances every registered spring animation by one frame, then requests another frame
         // while any remain.
         case 6: {
            re handler = (re) ((re) target).c.b;
            long frameTime = SystemClock.uptimeMillis();
            ArrayList callbacks = handler.b;
            long currentTime = SystemClock.uptimeMillis();

            for (int i = 0; i < callbacks.size(); i++) {
               d03 animation = (d03) callbacks.get(i);
               if (animation != null) {
                  qw2 delayedStartTimes = handler.a;
                  Long startTime = (Long) delayedStartTimes.get(animation);
                  // An animation with a delayed start is skipped until its start time is strictly
                  // before now; then the delay entry is removed so it is not checked again.
                  if (startTime != null) {
                     if (startTime >= currentTime) {
                        continue;
                     }

                     delayedStartTimes.remove(animation);
                  }

                  long lastFrameTime = animation.i;
                  // The first frame only records the frame time and reports the current value, so
                  // the next frame has a real delta.
                  if (lastFrameTime == 0L) {
                     animation.i = frameTime;
                     animation.c(animation.b);
                  } else {
                     animation.i = frameTime;
                     float durationScale = re.b().g;
                     // Elapsed time is divided by the duration scale; for example, 16 ms at scale
                     // 0.5 gives 32 ms, and a scale of 0 gives 2147483647 ms.
                     long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                     boolean pendingEnd = animation.o;
                     float pendingPosition = animation.n;
                     boolean finished;
                     // A pending end request snaps the value to the spring's position, applying
                     // any pending position first, sets velocity to zero and finishes.
                     if (pendingEnd) {
                        if (pendingPosition != Float.MAX_VALUE) {
                           animation.m.i = pendingPosition;
                           animation.n = Float.MAX_VALUE;
                        }

                        animation.b = (float) animation.m.i;
                        animation.a = 0.0F;
                        animation.o = false;
                        finished = true;
                     } else {
                        e03 spring = animation.m;
                        float value = animation.b;
                        float velocity = animation.a;
                        float newValue;
                        // With a new position pending, the delta is split in half: the first half
                        // runs against the old position, the position is replaced, and the second
                        // half continues from the midpoint state.
                        if (pendingPosition != Float.MAX_VALUE) {
                           long halfDelta = deltaTime / 2L;
                           pj0 midState = spring.c(value, velocity, halfDelta);
                           e03 updatedSpring = animation.m;
                           updatedSpring.i = animation.n;
                           animation.n = Float.MAX_VALUE;
                           pj0 endState = updatedSpring.c(midState.a, midState.b, halfDelta);
                           newValue = endState.a;
                           animation.b = newValue;
                           animation.a = endState.b;
                        } else {
                           pj0 state = spring.c(value, velocity, deltaTime);
                           newValue = state.a;
                           animation.b = newValue;
                           animation.a = state.b;
                        }

                        // The value is clamped between h below and g above; the animation finishes
                        // only when both |velocity| < e and |value - i| < d hold, and then snaps
                        // to i with zero velocity.
                        float clamped = animation.b = Math.min(animation.b = Math.max(newValue, animation.h), animation.g);
                        float currentVelocity = animation.a;
                        e03 currentSpring = animation.m;
                        if (!(Math.abs(currentVelocity) < currentSpring.e) || !(Math.abs(clamped - (float) currentSpring.i) < currentSpring.d)) {
                           finished = false;
                        } else {
                           animation.b = (float) animation.m.i;
                           animation.a = 0.0F;
                           finished = true;
                        }
                     }

                     // Clamped again because the snap branches set the value without bounds, and
                     // the result is reported through c.
                     animation.c(animation.b = Math.max(animation.b = Math.min(animation.b, animation.g), animation.h));
                     if (finished) {
                        ArrayList listeners = animation.k;
                        animation.f = false;
                        re instance = re.b();
                        // Finished animations are set to null in the callback list rather than
                        // removed, because the outer loop is still indexing it; f marks that
                        // compaction is needed.
                        instance.a.remove(animation);
                        ArrayList instanceCallbacks = instance.b;
                        int index = instanceCallbacks.indexOf(animation);
                        if (index >= 0) {
                           instanceCallbacks.set(index, null);
                           instance.f = true;
                        }

                        animation.i = 0L;
                        animation.c = false;

                        for (int j = 0; j < listeners.size(); j++) {
                           if (listeners.get(j) != null) {
                              nn listener = (nn) listeners.get(j);
                              float endValue = animation.b;
                              qn indicator = listener.a;
                              // A listener acts only when the drawable level is 10000: an
                              // invisible indicator just drops its k callback, while a visible one
                              // runs hideRunnable now or later. For example, e 1000, d 500 and now
                              // 1300 post it with a 200 ms delay.
                              if (indicator.getProgressDrawable() != null
                                    && indicator.getProgressDrawable().getLevel() == 10000) {
                                 on hideRunnable = indicator.l;
                                 if (indicator.getVisibility() != 0) {
                                    indicator.removeCallbacks(indicator.k);
                                 } else {
                                    indicator.removeCallbacks(hideRunnable);
                                    long elapsed = SystemClock.uptimeMillis() - indicator.e;
                                    long minDuration = indicator.d;
                                    if (elapsed >= minDuration) {
                                       hideRunnable.run();
                                    } else {
                                       indicator.postDelayed(hideRunnable, minDuration - elapsed);
                                    }
                                 }
                              }
                           }
                        }

                        // Null listener entries are removed backwards so removals do not shift
                        // indices still to be visited.
                        for (int j = listeners.size() - 1; j >= 0; j--) {
                           if (listeners.get(j) == null) {
                              listeners.remove(j);
                           }
                        }
                     }
                  }
               }
            }

            // Compaction runs once per frame, backwards; on API 33+ an emptied list also triggers
            // handler.h.a().
            if (handler.f) {
               for (int i = callbacks.size() - 1; i >= 0; i--) {
                  if (callbacks.get(i) == null) {
                     callbacks.remove(i);
                  }
               }

               if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                  handler.h.a();
               }

               handler.f = false;
            }

            // A frame callback wrapping handler.d is posted only while callbacks remain, so the
            // loop stops when every animation has finished.
            if (callbacks.size() > 0) {
               ih frameScheduler = handler.e;
               ActionRunnable2 frameRunnable = handler.d;
               ((Choreographer) frameScheduler.b).postFrameCallback(new qe(frameRunnable));
            }
            return;
         }
         case 7:
            ((AppUsageTracker) target).updateTracking();
            return;
         case 8: {
            String path = (String) target;
            int ignored = BackupRestoreActivity.RESULT_NONE;
            // Deletes the file or directory at the path together with everything beneath it.
            FilesKt.deleteRecursively(new File(path));
            return;
         }
         case 9:
            ((CarouselLayoutManager) target).requestLayout();
            return;
         case 10:
            ((ax) target).s(true);
            return;
         case 11: {
            j00 holder = (j00) target;
            // Runs the pending runnable at most once; later runs see null and do nothing.
            Runnable pending = holder.b;
            if (pending != null) {
               pending.run();
               holder.b = null;
            }
            return;
         }
         case 12:
            p00.d((p00) target);
            return;
         case 13: {
            DeviceAdapter adapter = (DeviceAdapter) target;
            Context context = adapter.context;
            SearchViewUtils.style(context, (SearchView) adapter.searchViewOrCountBinding);
            ((SearchView) adapter.searchViewOrCountBinding).setQueryHint(context.getString(R.string.action_search));
            ((SearchView) adapter.searchViewOrCountBinding).setOnQueryTextListener(new DeviceDetailsResolver(adapter, (byte) 24));
            return;
         }
         case 14: {
            DeviceDetailsActivity activity = (DeviceDetailsActivity) target;
            int ignored = DeviceDetailsActivity.DEFAULT_VALUE;
            // Only a live activity gets its result flag set and the saved message shown.
            if (ActivityChecks.isAlive(activity)) {
               activity.viewModel.resultChanged.setValue(Boolean.TRUE);
               ToastUtils.show(activity, R.string.data_saved);
            }
            return;
         }
         case 15: {
            CreateBackupDialog dialog = (CreateBackupDialog) target;
            // Each dialog case sends a result built with false plus empty defaults: a null
            // backup_type here, and false, -1 or no extras in cases 16, 18 and 19.
            Bundle result = DialogResults.createResult(dialog, false);
            result.putString("backup_type", null);
            DialogResults.sendResult(dialog, "dialog_create_backup", result);
            return;
         }
         case 16: {
            DeleteAppDataDialog dialog = (DeleteAppDataDialog) target;
            Bundle result = DialogResults.createResult(dialog, false);
            result.putBoolean("delete_preferences", false);
            result.putBoolean("delete_cache", false);
            result.putBoolean("delete_files", false);
            DialogResults.sendResult(dialog, "dialog_delete_app_data", result);
            return;
         }
         case 17: {
            // Opens the ipv4 argument in a browser after saving the HTTPS choice; the count of
            // matching activities picks the path: more than one shows a chooser, exactly one is
            // started directly, and none shows an app-not-found snackbar.
            DeviceProtocolDialog dialog = (DeviceProtocolDialog) target;
            FragmentActivity activity = dialog.getActivity();
            BaseBundle arguments = dialog.getArguments();
            String address;
            if (arguments != null) {
               address = arguments.getString("ipv4");
            } else {
               address = null;
            }

            if (ActivityChecks.isAlive(activity) && TextChecks.hasText(address)) {
               PreferenceUtils.putBoolean(ContextUtils.getPreferences(activity), "device_web_https", dialog.useHttps);
               boolean useHttps = dialog.useHttps;
               Integer handlerCount = null;
               openAddress: {
                  int size;
                  if (activity != null && TextChecks.hasText(address)) {
                     String scheme = useHttps ? "https://" : "http://";
                     Uri uri = Uri.parse(new StringBuilder(scheme).append(address.trim()).toString());
                     Intent intent = new Intent("android.intent.action.VIEW", uri);
                     intent.setFlags(268435456);
                     size = activity.getPackageManager().queryIntentActivities(intent, 131072).size();
                     if (size > 1) {
                        try {
                           activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.open_with)));
                        } catch (SecurityException | ActivityNotFoundException e) {
                           // A failed start leaves handlerCount null, so no snackbar is shown
                           // either.
                           break openAddress;
                        }
                     } else if (size == 1) {
                        try {
                           activity.startActivity(intent);
                        } catch (SecurityException | ActivityNotFoundException e) {
                           break openAddress;
                        }
                     }
                  } else {
                     size = 0;
                  }

                  handlerCount = size;
               }

               if (handlerCount != null && handlerCount.intValue() == 0) {
                  FragmentActivity host = ContextUtils.getActivity(activity);
                  if (host != null) {
                     View content = host.findViewById(android.R.id.content);
                     if (content != null) {
                        // Text colour follows the theme: black_background in a dark theme,
                        // dark_white otherwise.
                        int textColor = ThemeUtils.isDarkTheme(activity)
                              ? ColorHelper.getColor(activity, R.color.black_background)
                              : ColorHelper.getColor(activity, R.color.dark_white);
                        Snackbar snackbar = Snackbar.make(content, R.string.app_not_found, Snackbar.LENGTH_SHORT);
                        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(textColor);
                        snackbar.show();
                     }
                  }
               }
            }
            return;
         }
         case 18: {
            MacSeparatorDialogFragment dialog = (MacSeparatorDialogFragment) target;
            DialogResults.sendResult(dialog, "dialog_mac_separator", DialogResults.createResult(dialog, false));
            return;
         }
         case 19: {
            PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) target;
            Bundle result = DialogResults.createResult(dialog, false);
            result.putInt("selected_option", -1);
            DialogResults.sendResult(dialog, "dialog_select_privacy_policy", result);
            return;
         }
         case 20: {
            jj0 delegate = (jj0) target;
            // The popup state is read once, then passed to s and stored in m, so both get the same
            // value.
            boolean popupShowing = delegate.h.isPopupShowing();
            delegate.s(popupShowing);
            delegate.m = popupShowing;
            return;
         }
         case 21:
            ((ls) target).s();
            return;
         case 22: {
            // Loads a font, builds metadata from it, and reports to loader.g under the loader.c
            // lock; loader.b() runs after either outcome.
            tu0 loader = (tu0) target;
            synchronized (loader.c) {
               // Returns early, without calling loader.b(), when no callback is set.
               if (loader.g == null) {
                  return;
               }
            }

            Throwable error;
            try {
               lv0 font = loader.c();
               int resultCode = font.f;
               if (resultCode == 2) {
                  synchronized (loader.c) {
                  }
               }

               // Any result code other than 0 fails the load; code 2 first only takes and releases
               // the lock.
               if (resultCode != 0) {
                  throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
               }

               g93 metadataRepo;
               try {
                  int traceState = ea3.a;
                  Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                  Context context = loader.a;
                  lv0[] fonts = {font};
                  l01 typefaceImpl = de3.a;
                  Trace.beginSection("TypefaceCompat.createFromFontInfo");
                  Typeface typeface;
                  try {
                     typeface = de3.a.k(context, fonts, 0);
                  } finally {
                     Trace.endSection();
                  }

                  MappedByteBuffer buffer = m01.C(loader.a, font.a);
                  // A missing typeface or mapped buffer fails the load.
                  if (buffer == null || typeface == null) {
                     throw new RuntimeException("Unable to open file.");
                  }

                  // Each nested trace section is ended on both the success and the exception path,
                  // so a failure here ends both sections before rethrowing.
                  try {
                     Trace.beginSection("EmojiCompat.MetadataRepo.create");
                     metadataRepo = new g93(typeface, k01.r(buffer));
                  } catch (Throwable e) {
                     int failedTraceState = ea3.a;
                     Trace.endSection();
                     throw e;
                  }

                  Trace.endSection();
               } catch (Throwable e) {
                  int failedTraceState = ea3.a;
                  Trace.endSection();
                  throw e;
               }

               Trace.endSection();
               synchronized (loader.c) {
                  bl4 callback = loader.g;
                  if (callback != null) {
                     callback.r(metadataRepo);
                  }
               }

               loader.b();
               return;
            } catch (Throwable e) {
               error = e;
            }

            synchronized (loader.c) {
               bl4 callback = loader.g;
               if (callback != null) {
                  callback.q(error);
               }
            }

            loader.b();
            return;
         }
         case 23: {
            // Throws the exception built by ku3.l if the collection has any element; an empty one
            // does nothing.
            Iterator iterator = ((zw0) target).o.iterator();
            if (iterator.hasNext()) {
               throw ku3.l(iterator);
            }
            return;
         }
         case 24:
            ((k30) target).getClass();
            return;
         case 25:
            ((kb1) target).h();
            return;
         case 26: {
            rb1 job = (rb1) target;
            // The only branch that checks target for null; a null job is skipped.
            if (job != null) {
               job.cancel(null);
            }
            return;
         }
         case 27:
            ((NetworkScanHelper) target).refresh();
            return;
         case 28: {
            MaterialButtonState button = (MaterialButtonState) target;
            int[] ignored = MaterialButtonState.J;
            button.r();
            return;
         }
         // Starts MainActivity with flags 335577088, then finishAffinity() finishes this activity
         // and those below it in its task that share its affinity.
         default: {
            PrivacySettingsActivity activity = (PrivacySettingsActivity) target;
            int ignored = PrivacySettingsActivity.DEFAULT_VALUE;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(335577088);
            activity.startActivity(intent);
            activity.finishAffinity();
            return;
         }
      }
   }
}
