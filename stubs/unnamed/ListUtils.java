// Stand-in for static helpers that R8 merged from several libraries and the app (stream closing, DialogFragment.show, coroutine job checks, device-list search).
package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Closeable;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ListUtils {

    // Ends the process and closes its streams; failures are ignored.
    public static void closeQuietly(Process process) {
        if (process == null)
            return;
        for (Closeable c : new Closeable[]{process.getOutputStream(), process.getInputStream(), process.getErrorStream()}) {
            try {
                if (c != null)
                    c.close();
            } catch (Exception ignored) {
            }
        }
        process.destroy();
    }

    public static void showDialog(Context context, DialogFragment dialog, String tag) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved())
                dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }

    // A fresh job handle for a worker's coroutine context.
    public static JobHandle newJob() {
        return new JobHandle() {
        };
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static void addAllTo(Collection items, Collection target) {
        target.addAll(items);
    }

    public static boolean isNotEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }

    public static int indexOfByMac(List<DeviceObj> list, DeviceObj device) {
        for (int i = 0; i < list.size(); i++) {
            DeviceObj d = list.get(i);
            if (d != null && AddressUtils.isValidMac(d.macAddress) && d.macAddress.equalsIgnoreCase(device.macAddress))
                return i;
        }
        return -1;
    }

    public static int indexOfByHostName(List<DeviceObj> list, DeviceObj device) {
        for (int i = 0; i < list.size(); i++) {
            DeviceObj d = list.get(i);
            if (d != null && AddressUtils.isValidHostName(d.hostName) && d.hostName.equalsIgnoreCase(device.hostName))
                return i;
        }
        return -1;
    }

    public static int indexOfByName(List<DeviceObj> list, DeviceObj device) {
        for (int i = 0; i < list.size(); i++) {
            DeviceObj d = list.get(i);
            if (d != null && AddressUtils.hasText(d.name) && d.name.equals(device.name))
                return i;
        }
        return -1;
    }

    // Used by SharedUtils.kt.
    public static ModifierSpec withCallback(ModifierSpec modifier, ComponentFactory callback) {
        return modifier;
    }

    /** Plain stand-in: no completion handler is registered. */
    public static void invokeOnCompletion(j93 coroutine, boolean invokeImmediately, CancelHandler handler) {
    }
}
