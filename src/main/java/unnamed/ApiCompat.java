/*
 * Static wrappers that each call one Android framework method, keeping those calls in one class.
 * Only areVibrationPrimitivesSupported checks the SDK level itself, so callers of the other
 * methods need a device level that provides the wrapped method.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

/** @noinspection unused*/
public abstract class ApiCompat {

    public static Icon createAdaptiveIcon(final Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static void checkExtensionVersion(int extensionValue) {
        SdkExtensions.getExtensionVersion(extensionValue);
    }

    public static CharSequence getStateDescription(final AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }

    public static Rect getWindowBounds(final WindowManager wm) {
        return wm.getCurrentWindowMetrics().getBounds();
    }

    public static Insets getWaterfallInsets(final DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void setImportantForContentCapture(final View view) {
        view.setImportantForContentCapture(1);
    }

    public static void disableFitsSystemWindows(final Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /**
     * Returns false below API 31 without asking for the vibrator; on 31 and above it is true only
     * if all three listed primitives are supported.
     */
    public static boolean areVibrationPrimitivesSupported(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return false;
        }
        return context.getSystemService(Vibrator.class).areAllPrimitivesSupported(1, 7, 2);
    }

    /**
     * True means the path lies wholly outside the canvas clip, so drawing it can be skipped.
     */
    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    public static void setStateDescription(final AccessibilityNodeInfo info, CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }

    /**
     * A null holder leaves the outline unchanged and sends a message to ErrorReporter.report
     * instead.
     */
    public static void setOutlinePath(Outline outline, PathHolder path) {
        if (path != null) {
            outline.setPath(path.path);
        } else {
            ErrorReporter.report("Unable to obtain android.graphics.Path");
        }
    }

    /**
     * The flag is ORed into the current visibility so flags already set are kept; the window then
     * stops fitting system windows, letting content draw behind the system bars.
     */
    public static void setLayoutFullscreen(Window window) {
        // 256 (0x100) is View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        View decorView = window.getDecorView();
        int sysUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(sysUiVisibility | 256);

        disableFitsSystemWindows(window);
    }

    /**
     * The start offset passed is 0, so the sub text is placed at the beginning of the editor's
     * text.
     */
    public static void setInitialSurroundingSubText(EditorInfo outAttrs, CharSequence subText) {
        outAttrs.setInitialSurroundingSubText(subText, 0);
    }

}
