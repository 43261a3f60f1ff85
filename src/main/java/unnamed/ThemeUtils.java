package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

/** Colours of the app's screens: resource colours and tints for icons, views and menus. */
public final class ThemeUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getThemeColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static boolean isDarkTheme(Context context) {
        return PlatformUtils.isDarkModeEnabled(context);
    }

    /** Tints an ImageView's image; any other view gets its background tinted. */
    public static void tintView(Context context, View view, int colorRes) {
        ColorStateList tint = ColorStateList.valueOf(getColor(context, colorRes));
        if (view instanceof ImageView) {
            ImageViewCompat.setImageTintList((ImageView) view, tint);
        } else {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }

    public static void applyTint(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    public static void tintWithColor(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    public static void tintBackground(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    public static void tintImage(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    public static void setTint(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    public static void setImageTint(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    public static void applyImageTint(Context context, View view, int colorRes) {
        tintView(context, view, colorRes);
    }

    /** Tints the icon of every item of the menu. */
    public static void applyMenuTint(Context context, Menu menu, int colorRes) {
        if (menu == null) {
            return;
        }
        int color = getColor(context, colorRes);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = DrawableCompat.wrap(icon).mutate();
                DrawableCompat.setTint(icon, color);
                item.setIcon(icon);
            }
        }
    }

    public static void tintMenu(Context context, Menu menu, int colorRes) {
        applyMenuTint(context, menu, colorRes);
    }

    // Used by ApkSigningUtils.kt: index of value in the first size sorted keys, or -(insertion point) - 1.
    public static int binarySearch(int size, int value, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = keys[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    // Compose runtime's updateChangedFlags (R8-merged here): moves the "static" bits of a restarted
    // group's changed flags to "same". Callers name it three ways.
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int normalizeChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * emoji2's DefaultEmojiCompatConfig.create: the downloadable-font config of an installed emoji
     * font provider. No such provider is served, so there is none (null).
     */
    public static FontConfig createFontConfig(Context context) {
        return null;
    }
}
