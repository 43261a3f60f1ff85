/*
 * Holds a static main-looper Handler and SingleThreadExecutor, plus assertMainThread, which
 * reports through ErrorReporter when it is called off the main looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ThreadUtils {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final SingleThreadExecutor helper = new SingleThreadExecutor();

   public static void assertMainThread() {
      // Looper identity is compared, so threads without any looper, where myLooper is null, are
      // reported too.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         ErrorReporter.report("Method must be call on main thread.");
      }
   }
}
