/*
 * Turns the debug.cronet.trace_netlog system property into an integer netlog capture mode from 0
 * to 3. Any nonzero mode is honoured only on userdebug or eng builds, or when the application's
 * debuggable flag is set. Both the mode and the debuggability result are cached in static fields,
 * so the first call does the work and later calls return the cached mode.
 */
package unnamed;

import android.os.Build;
import android.os.SystemProperties;

import java.util.Locale;

public abstract class CronetTraceConfig {
    public static Boolean cachedDebuggable;
    public static Integer cachedTraceMode;

    public static int getTraceNetlogMode() {
        Integer overridden;
        int m = 0;
        int cachedMode = 0;
        // The mode is computed once per process, so changing the property later has no effect on
        // what this method returns.
        if (cachedTraceMode == null) {
            // The default heavily_redacted and any unrecognised value give 0, on gives 1,
            // include_sensitive gives 2 and everything gives 3.
            String propertyValue = SystemProperties.get("debug.cronet.trace_netlog", "heavily_redacted");
            boolean debuggable = propertyValue.equals("heavily_redacted");
            if (debuggable) {
                m = 0;
            } else if (propertyValue.equals("on")) {
                m = 1;
            } else if (propertyValue.equals("include_sensitive")) {
                m = 2;
            } else if (propertyValue.equals("everything")) {
                m = 3;
            } else {
                Locale locale = Locale.US;
                String str = "Unknown value for debug.cronet.trace_netlog system property, ignoring: ".concat(propertyValue);
            }
            // Example: everything on a user build with a non-debuggable app sets m to 3, but
            // cachedMode stays 0, so 0 is cached and returned.
            if (m > 0) {
                Boolean debuggable1 = cachedDebuggable;
                // Debuggability is checked at most once and reads AppContextHolder.context, which
                // must be set before a nonzero mode is requested.
                if (debuggable1 == null) {
                    String deviceBuild = Build.TYPE;
                    // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                    if (!deviceBuild.equals("userdebug") && !deviceBuild.equals("eng") && (AppContextHolder.context.getApplicationInfo().flags & 2) == 0) {
                        debuggable1 = false;
                    }
                    else {
                        debuggable1 = true;
                    }
                    cachedDebuggable = debuggable1;
                }
                if (debuggable1) {
                    cachedMode = m;
                } else {
                    Locale locale = Locale.US;
                    new StringBuilder("Ignoring requested Cronet trace netlog capture mode (debug.cronet.trace_netlog=").append(propertyValue).append(") because neither the device nor app are debuggable");
                }
            } else {
                cachedMode = m;
            }
            overridden = Integer.valueOf(cachedMode);
            cachedTraceMode = overridden;
        } else {
            overridden = cachedTraceMode;
        }
        return overridden.intValue();
    }
}
