/*
 * Enables or disables a component only when its current state, read through the supplied getState
 * function, differs from the wanted one. The change uses PackageManager's enabled (1) or disabled
 * (2) state with the DONT_KILL_APP flag (1). Any exception is caught and not rethrown, so a failed
 * change leaves the component as it was.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;
import androidx.work.Logger;

public abstract class PackageManagerHelper {
   public static final HashMap componentCache;

   static {
      Logger.tagWithPrefix("PackageManagerHelper");
      componentCache = new HashMap();
   }


   public static final void setComponentEnabled(final PackageManager pm, final ComponentName component, final boolean enabled, final BinaryFunction getState) {
      try {
         if (enabled != ((Boolean)getState.invoke(pm, component)).booleanValue()) {
            pm.setComponentEnabledSetting(component, enabled ? 1 : 2, 1);

            final Logger logger = Logger.get();
            component.getClassName();
            logger.getClass();
         }

      } catch (Exception e) {
         final Logger logger2 = Logger.get();
         component.getClassName();
         logger2.getClass();
      }
   }
}
