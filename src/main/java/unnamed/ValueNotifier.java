/*
 * Keeps a current value and, when it changes, passes a snapshot of the listeners to a task run on
 * executors.e; subclasses supply fetchValue, onActivate and onDeactivate.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ValueNotifier {
   public final ul executors;
   public final Context appContext;
   public final Object lock;
   public final LinkedHashSet listeners;
   public Object value;

   public ValueNotifier(Context context, ul executors) {
      this.executors = executors;
      // Only the application context is kept; getClass() throws if it is null.
      Context applicationContext = context.getApplicationContext();
      applicationContext.getClass();
      this.appContext = applicationContext;
      this.lock = new Object();
      this.listeners = new LinkedHashSet<>();
   }

   public abstract Object fetchValue();

   public final void updateValue(Object newValue) {
      synchronized (lock) {
         Object current = this.value;
         // A null current value or an unequal new one triggers notification, while equal values
         // are ignored; listeners are copied under the lock so the task gets a fixed list.
         if (current == null || !current.equals(newValue)) {
            this.value = newValue;
            List snapshot = kotlin.collections.CollectionsKt.toList(listeners);
            ((java.util.concurrent.Executor) executors.e).execute(new ActionRunnable(snapshot, this, (byte) 11));
         }
      }
   }

   public abstract void onActivate();

   public abstract void onDeactivate();
}
