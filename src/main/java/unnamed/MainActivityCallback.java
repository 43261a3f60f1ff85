package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * A single class serves several fragment callbacks; $tag selects the branch in each method.
 */
public final class MainActivityCallback implements z3, g22 {
   public final byte $tag;
   public final MainActivity.WifiScanFragment fragment;

   public MainActivityCallback(MainActivity.WifiScanFragment fragment, byte tag) {
      this.$tag = tag;
      this.fragment = fragment;
   }

   @Override
   public final void a(Object o) {
      byte tag = this.$tag;
      MainActivity.WifiScanFragment fragment = this.fragment;
      switch (tag) {
         case 0: {
            Map permissions = (Map)o;
            // The pending task runs at most once and is cleared before the permission map is read.
            InitTask pendingTask = fragment.permissionLauncher;
            if (pendingTask != null) {
               pendingTask.run();
               fragment.permissionLauncher = null;
            }

            // Only the fine-location entry matters. If it is missing or null, nothing happens, and
            // the prompt is not even marked as asked.
            if (permissions.containsKey("android.permission.ACCESS_FINE_LOCATION")) {
               Boolean isGranted = (Boolean) permissions.get("android.permission.ACCESS_FINE_LOCATION");
               if (isGranted != null) {
                  Context context = ObjectUtils.requireContext(fragment.e());
                  SharedPreferences prefs = DeviceRepository.getPreferences(context);
                  SharedPreferences.Editor editor = prefs.edit();
                  // Marked as asked whether or not the permission was granted.
                  editor.putBoolean("fine_location_perm_asked", true);
                  editor.apply();
                  if (isGranted) {
                     // If this check fails, the scan still starts, with an unknown SSID.
                     if (z81.u(fragment.e())) {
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
            y3 result = (y3) o;
            // Continues only when the activity state loads, the result code is -1 and data is
            // present.
            if (fragment.loadActivityState() && result.a == -1) {
               Intent data = result.b;
               if (data != null) {
                  DeviceObj deviceObj = (DeviceObj) IntentUtils.getParcelable(data);
                  if (deviceObj != null) {
                     DeviceAdapter localAdapter = fragment.deviceStore;
                     if (localAdapter != null) {
                        ArrayList localPopulation = localAdapter.devices;
                        localAdapter.updateDeviceName(deviceObj);
                        fragment.deviceStore.updateDeviceType(deviceObj);
                        DeviceRepository repo = new DeviceRepository(fragment.c(), (byte)14);
                        String key = deviceObj.macPrefix;
                        // Saves the adapter's devices list as it stands after both updates, keyed
                        // by the device's MAC prefix.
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
   public final void h(Object o) {
      byte tag = this.$tag;
      MainActivity.WifiScanFragment fragment = this.fragment;
      switch (tag) {
         case 2: {
            String text = (String) o;
            // Text is ignored while the binding is null; null text is set unchanged.
            if (fragment.binding != null) {
               String stripped = text;
               if (text != null) {
                  // Drop every Unicode space separator.
                  stripped = text.replaceAll("\\p{Zs}", "");
               }
               fragment.binding.ssidText.setText(stripped);
            }
            break;
         }
         case 3: {
            fragment.setScanEnabled((Boolean) o);
            break;
         }
         case 4: {
            ArrayList devices = (ArrayList) o;
            // Lists arriving while paused are dropped, not queued.
            if (fragment.viewModel.isPaused()) {
               return;
            }

            fragment.updateDeviceList(devices);
            break;
         }
         default: {
            DeviceObj data = (DeviceObj) o;
            // Null data or a missing adapter makes this a no-op.
            if (data != null && fragment.deviceStore != null) {
               DeviceAdapter localAdapter = fragment.deviceStore;
               localAdapter.updateDeviceName(data);
               fragment.deviceStore.updateDeviceType(data);
            }
         }
      }
   }
}
