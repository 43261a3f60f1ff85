// Stand-in for androidx.core's ActivityRecreator reflective fields (obfuscated, library internal merged into app code); no reflective relaunch is set up.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class v3 {
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());
}
