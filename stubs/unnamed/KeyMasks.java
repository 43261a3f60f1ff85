// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class KeyMasks {
    public static final int KEY_BASE = 0;
    public static final long PRIMARY_KEY = android.view.KeyEvent.KEYCODE_DPAD_CENTER;
    public static final long SECONDARY_KEY = android.view.KeyEvent.KEYCODE_ENTER;
    public static final long TERTIARY_KEY = android.view.KeyEvent.KEYCODE_NUMPAD_ENTER;
    public static final long QUATERNARY_KEY = android.view.KeyEvent.KEYCODE_SPACE;

    public static boolean matches(long key, long mask) {
        return key == mask;
    }
}
