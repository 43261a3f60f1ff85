/*
 * Decides whether a service component is enabled. An explicit enabled setting gives true and an
 * explicit other setting gives false. The default setting falls back to the component's declared
 * enabled flag. That fallback is cached per component name in a map shared through
 * PackageManagerHelper, so later default-state queries skip the package lookup.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import androidx.work.Logger;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsServiceEnabledFunction extends FunctionReferenceImpl implements BinaryFunction {
    /**
     * Shared two-argument function reference that stands for
     * PackageManagerHelper.isServiceEnabled.
     */
    public static final IsServiceEnabledFunction INSTANCE = new IsServiceEnabledFunction(2, PackageManagerHelper.class,
            "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public final Object invoke(Object managerArg, Object componentArg) {
        PackageManager manager = (PackageManager) managerArg;
        ComponentName name = (ComponentName) componentArg;
        int componentEnabledSetting = manager.getComponentEnabledSetting(name);
        boolean enabled = false;
        // Any explicit state other than enabled, such as disabled, yields false without touching
        // the cache.
        if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            if (componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                enabled = true;
            }
        } else {
            // default state: use the manifest value, cached per component
            HashMap cache = PackageManagerHelper.componentCache;
            // The lock is released during the package lookup, so two threads may both look up the
            // same component, and the later put wins.
            synchronized (cache) {
                Boolean cached = (Boolean) cache.get(name);
                if (cached != null) {
                    return cached;
                }
            }
            try {
                ComponentInfo serviceInfo = manager.getServiceInfo(name, PackageManager.MATCH_DISABLED_COMPONENTS);
                if (serviceInfo != null) {
                    enabled = serviceInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger logger = Logger.get();
                name.getClassName();
                logger.getClass();
            }
            synchronized (cache) {
                cache.put(name, enabled);
            }
        }
        return enabled;
    }

    public IsServiceEnabledFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
