/*
 * Implements several small strategy interfaces in one class and offers shared instances TYPE_1 to
 * TYPE_29, with OBJECT_POLICY in the sixteenth place. It compares by identity, clears slots, logs
 * exceptions suppressed while closing, computes an activity's window bounds, creates WorkManager
 * workers by reflection, and supplies a fixed model loader. Cancel and release do nothing. Only
 * toString reads the type byte, so all instances behave alike otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

public final class PolicyType implements WindowBoundsCalculator, EquivalencePolicy, CloseSuppressor, LoaderFactory,
        SlotClearer, WorkerCreator, Cancellable {
    /**
     * Read only by toString, where 13 prints ReferentialEqualityPolicy; every other method gives
     * the same result for every instance.
     */
    public final byte type;
    public static final PolicyType TYPE_1 = new PolicyType((byte) 1);
    public static final PolicyType TYPE_2 = new PolicyType((byte) 2);
    public static final PolicyType TYPE_3 = new PolicyType((byte) 3);
    public static final PolicyType TYPE_4 = new PolicyType((byte) 4);
    public static final PolicyType TYPE_5 = new PolicyType((byte) 5);
    public static final PolicyType TYPE_6 = new PolicyType((byte) 6);
    public static final PolicyType TYPE_7 = new PolicyType((byte) 7);
    public static final PolicyType TYPE_8 = new PolicyType((byte) 8);
    public static final PolicyType TYPE_9 = new PolicyType((byte) 9);
    public static final PolicyType TYPE_10 = new PolicyType((byte) 10);
    public static final PolicyType TYPE_11 = new PolicyType((byte) 11);
    public static final PolicyType TYPE_12 = new PolicyType((byte) 12);
    public static final PolicyType TYPE_13 = new PolicyType((byte) 13);
    public static final PolicyType TYPE_14 = new PolicyType((byte) 14);
    public static final PolicyType TYPE_15 = new PolicyType((byte) 15);
    /**
     * This place holds an ObjectPolicy rather than a PolicyType, so no TYPE_16 exists.
     */
    public static final ObjectPolicy OBJECT_POLICY = new ObjectPolicy();
    public static final PolicyType TYPE_17 = new PolicyType((byte) 17);
    public static final PolicyType TYPE_18 = new PolicyType((byte) 18);
    public static final PolicyType TYPE_19 = new PolicyType((byte) 19);
    public static final PolicyType TYPE_20 = new PolicyType((byte) 20);
    public static final PolicyType TYPE_21 = new PolicyType((byte) 21);
    public static final PolicyType TYPE_22 = new PolicyType((byte) 22);
    public static final PolicyType TYPE_23 = new PolicyType((byte) 23);
    public static final PolicyType TYPE_24 = new PolicyType((byte) 24);
    public static final PolicyType TYPE_25 = new PolicyType((byte) 25);
    public static final PolicyType TYPE_26 = new PolicyType((byte) 26);
    public static final PolicyType TYPE_27 = new PolicyType((byte) 27);
    public static final PolicyType TYPE_28 = new PolicyType((byte) 28);
    public static final PolicyType TYPE_29 = new PolicyType((byte) 29);

    public PolicyType(byte type) {
        this.type = type;
    }

    @Override
    public final boolean areEqual(Object a, Object b) {
        // Reference comparison: two equal but distinct strings count as different.
        return a == b;
    }

    @Override
    public final void clear(ClearableSlot slot) {
        slot.clear();
    }

    @Override
    public final void logSuppressedException(Closeable closeable, Throwable messageThrowable, Throwable thrown) {
        // The message includes the closeable's toString, and thrown is attached to the log record
        // as its throwable.
        SuppressorLog.logger.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, thrown);
    }

    @Override
    public final Rect getWindowBounds(Activity activity) {
        // Starts from the window configuration's bounds, read by reflection, or from the display's
        // rect size if reflection fails. When the activity is not in multi-window mode, it then
        // widens the rectangle over the navigation bar and over the display cutout.
        Rect windowBounds = new Rect();

        try {
            Configuration configuration = activity.getResources().getConfiguration();

            try {
                // windowConfiguration is not public API of Configuration, so it is reached by
                // reflection; the four listed reflection failures fall back to the display size.
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                var windowConfigurationObj = windowConfigurationField.get(configuration);

                if (activity.isInMultiWindowMode()) {
                    // In multi window mode: we retrieve bounds instead.
                    Method getBoundsMethod = windowConfigurationObj.getClass().getDeclaredMethod("getBounds");
                    windowBounds.set((Rect) getBoundsMethod.invoke(windowConfigurationObj));
                } else {
                    // In full window mode: we retrieve app bounds.
                    Method getAppBoundsMethod = windowConfigurationObj.getClass().getDeclaredMethod("getAppBounds");
                    windowBounds.set((Rect) getAppBoundsMethod.invoke(windowConfigurationObj));
                }
            } catch (Exception e) {
                if (e instanceof NoSuchFieldException ||
                        e instanceof NoSuchMethodException ||
                        e instanceof IllegalAccessException ||
                        e instanceof InvocationTargetException) {
                    WindowBoundsCalculator.Companion.getClass();
                    // getRectSize fills windowBounds with the display's usable size, starting at
                    // 0,0.
                    activity.getWindowManager().getDefaultDisplay().getRectSize(windowBounds);
                } else {
                    // Any other exception is rethrown unchanged.
                    throw e;
                }
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            // The real size covers the whole physical display, including areas such as the
            // navigation bar that the bounds may leave out.
            display.getRealSize(realSize);

            // Multi-window bounds are kept as they are; only a full window is widened over the
            // navigation bar.
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();

                // If the system resource is missing, the id is 0 and the bar height stays 0.
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = 0;
                if (resourceId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                }

                // Only one edge is extended: the bottom if the bounds end exactly one bar height
                // short of the display, otherwise the right, otherwise a left edge equal to the
                // bar height moves to 0. Example: bottom 2280, bar 120 and real height 2400 give
                // bottom 2400.
                if (windowBounds.bottom + navigationBarHeight == realSize.y) {
                    windowBounds.bottom += navigationBarHeight;
                } else if (windowBounds.right + navigationBarHeight == realSize.x) {
                    windowBounds.right += navigationBarHeight;
                } else if (windowBounds.left == navigationBarHeight) {
                    windowBounds.left = 0;
                }
            }

            // Skipped when the bounds already match or exceed the display in both dimensions.
            if ((windowBounds.width() < realSize.x || windowBounds.height() < realSize.y) &&
                    !activity.isInMultiWindowMode()) {
                // Extend the bounds over the display cutout, but only if they are smaller than
                // the physical size of the display.
                DisplayCutout displayCutout = CutoutCompat.getCutout(display);
                // With no cutout reported, the bounds stay as they are.
                if (displayCutout != null) {
                    // Each edge moves to the display edge only when its gap exactly equals that
                    // side's safe inset; for example, top 80 with a top inset of 80 becomes 0.
                    if (windowBounds.left == CutoutCompat.getSafeInsetLeft(displayCutout)) {
                        windowBounds.left = 0;
                    }
                    if (realSize.x - windowBounds.right == CutoutCompat.getSafeInsetRight(displayCutout)) {
                        windowBounds.right += CutoutCompat.getSafeInsetRight(displayCutout);
                    }
                    if (windowBounds.top == CutoutCompat.getSafeInsetTop(displayCutout)) {
                        windowBounds.top = 0;
                    }
                    if (realSize.y - windowBounds.bottom == CutoutCompat.getSafeInsetBottom(displayCutout)) {
                        windowBounds.bottom += CutoutCompat.getSafeInsetBottom(displayCutout);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions are rethrown unchecked, so callers see them without a
            // throws clause.
            throw sneakyThrow(thrown);
        }

        return windowBounds;
    }

    /**
     * Loads the named class, requires it to extend Worker and calls its constructor with the
     * context and parameters. A class that is missing, is not a Worker, or cannot be built that
     * way ends in the original exception being rethrown.
     */
    public final Worker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            Class<? extends Worker> workerClass;
            try {
                // asSubclass throws ClassCastException when the class is not a Worker.
                workerClass = Class.forName(workerClassName).asSubclass(Worker.class);
            } catch (Throwable th) {
                androidx.work.Logger logger = androidx.work.Logger.get();
                int tag = LogTag.id;
                logger.getClass();
                throw th;
            }
            Worker worker;
            try {
                // Requires a constructor taking exactly Context and WorkerParameters; newInstance
                // also fails if that constructor is not accessible here.
                worker = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
            } catch (Throwable th) {
                androidx.work.Logger logger = androidx.work.Logger.get();
                int tag = LogTag.id;
                logger.getClass();
                throw th;
            }

            // A worker already marked as used is rejected: the problem goes to ErrorReporter.fail,
            // and null is returned if that call returns.
            if (!worker.isUsed()) {
                return worker;
            }
            ErrorReporter.fail(PrefsUtils.join("WorkerFactory (", getClass().getName(),
                    ") returned an instance of a ListenableWorker (",
                    workerClassName,
                    ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean areEquivalent(Object a, Object b) {
        // Never equivalent, even for the same object, unlike areEqual above.
        return false;
    }

    @Override
    public final ModelLoader createLoader(DeviceCreator ni) {
        // Returns the same loader for every argument.
        return ObjectModelLoader.DEFAULT_LOADER;
    }

    @Override
    public final String toString() {
        // Only type 13 has a custom name; every other type uses Object's default text.
        if (this.type != 13) {
            return super.toString();
        }
        return "ReferentialEqualityPolicy";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
