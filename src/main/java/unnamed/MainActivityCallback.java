/*
 * Serves a WifiScanFragment both as an activity-result callback and as a lifecycle Observer, and
 * the tag byte picks the behavior. For results, tag 0 handles a permission map and other tags
 * handle a returned DeviceObj. For observed values, tags 2, 3 and 4 update the progress text, the
 * scan switch and the device list, and other tags apply a changed DeviceObj.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Map;

public final class MainActivityCallback implements ActivityResultCallback, Observer {
   /**
    * The same value picks a branch in whichever of the two callback methods is invoked.
    */
   public final byte $tag;
   public final MainActivity.WifiScanFragment fragment;

   public MainActivityCallback(MainActivity.WifiScanFragment fragment, byte tag) {
      this.$tag = tag;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object o) {
      byte tag = this.$tag;
      MainActivity.WifiScanFragment fragment = this.fragment;
      switch (tag) {
         case 0: {
            Map permissions = (Map)o;
            // A deferred task runs once, before the permission result is read, and is then cleared
            // so a later result cannot rerun it.
            TaskRunnable4 pendingTask = fragment.pendingTask;
            if (pendingTask != null) {
               pendingTask.run();
               fragment.pendingTask = null;
            }

            // Nothing more happens unless the map has a non-null entry for fine location; in that
            // case the asked flag is stored whether or not permission was granted.
            if (permissions.containsKey("android.permission.ACCESS_FINE_LOCATION")) {
               Boolean isGranted = (Boolean) permissions.get("android.permission.ACCESS_FINE_LOCATION");
               if (isGranted != null) {
                  Context context = ObjectUtils.requireContext(fragment.getHostContext());
                  SharedPreferences prefs = DeviceRepository.getPreferences(context);
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putBoolean("fine_location_perm_asked", true);
                  editor.apply();
                  // A scan starts in every handled case. The location-based scan runs only when
                  // permission is granted and location is enabled, and otherwise startScan gets
                  // the placeholder SSID.
                  if (isGranted) {
                     if (ResultKt.isLocationEnabled(fragment.getHostContext())) {
                        fragment.scanWithLocation();
                     } else {
                        fragment.startScan("unknown ssid");
                     }
                  } else {
                     fragment.startScan("unknown ssid");
                  }
               }
            }
            break;
         }
         default: {
            ActivityResult result = (ActivityResult) o;
            // -1 is Activity.RESULT_OK; any other code, or a false loadActivityState, is ignored.
            if (fragment.loadActivityState() && result.getResultCode() == -1) {
               Intent data = result.getData();
               if (data != null) {
                  DeviceObj deviceObj = (DeviceObj) IntentUtils.getParcelable(data);
                  if (deviceObj != null) {
                     // The adapter's devices list is saved under the device's macPrefix after both
                     // updates have run on the adapter.
                     DeviceAdapter localAdapter = fragment.deviceStore;
                     if (localAdapter != null) {
                        ArrayList localPopulation = localAdapter.devices;
                        localAdapter.updateDeviceName(deviceObj);
                        fragment.deviceStore.updateDeviceIcon(deviceObj);
                        DeviceRepository repo = new DeviceRepository(fragment.getHostContext(), (byte)14);
                        String key = deviceObj.macPrefix;
                        repo.saveDeviceList(key, localPopulation);
                     }
                  }
               }
            }
            break;
         }
      }
   }

   @Override
   public final void onChanged(Object o) {
      byte tag = this.$tag;
      MainActivity.WifiScanFragment fragment = this.fragment;
      switch (tag) {
         case 2: {
            String text = (String) o;
            // Text that arrives before the binding exists is dropped, and a null text reaches
            // setText unchanged.
            if (fragment.binding != null) {
               String stripped = text;
               if (text != null) {
                  // Drop every Unicode space separator.
                  stripped = text.replaceAll("\\p{Zs}", "");
               }
               fragment.binding.progressText.setText(stripped);
            }
            break;
         }
         case 3: {
            fragment.setScanEnabled((Boolean) o);
            break;
         }
         case 4: {
            ArrayList devices = (ArrayList) o;
            // While the view model reports paused, device lists are discarded, not kept for later.
            if (fragment.viewModel.isPaused()) {
               return;
            }

            fragment.updateDeviceList(devices);
            break;
         }
         default: {
            // A null device or a missing adapter leaves the list untouched, and unlike the result
            // path nothing is saved.
            DeviceObj data = (DeviceObj) o;
            if (data != null && fragment.deviceStore != null) {
               DeviceAdapter localAdapter = fragment.deviceStore;
               localAdapter.updateDeviceName(data);
               fragment.deviceStore.updateDeviceIcon(data);
            }
         }
      }
   }
}
