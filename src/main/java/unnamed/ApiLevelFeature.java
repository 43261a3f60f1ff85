/*
 * Feature check whose support is decided by a level code: some codes are always supported, some
 * never are, and the rest depend on the device's Android SDK level.
 */
package unnamed;

import android.os.Build;

public class ApiLevelFeature extends FeatureCheck {
    public final byte apiLevelEnum;

    public ApiLevelFeature(String name, String internalName, byte level) {
        super(name, internalName);
        this.apiLevelEnum = level;
    }

    @Override
    public final boolean isSupported() {
        // Codes 0, 1 and 4 are always supported and 2 and 3 never are. Code 5 needs SDK 27, code 6
        // needs SDK 28, and any other code needs SDK 29.
        switch (apiLevelEnum) {
            case 0:
            case 1:
            case 4:
                return true;
            case 2:
            case 3:
                return false;
            case 5:
                return (Build.VERSION.SDK_INT >= 27);
            case 6:
                return (Build.VERSION.SDK_INT >= 28);
            default:
                return (Build.VERSION.SDK_INT >= 29);
        }
    }

    public ApiLevelFeature(String internalName) {
        super("IMPLEMENTATION_ONLY_FEATURE", internalName);
        // Code 3 means a feature built this way always reports itself as unsupported.
        this.apiLevelEnum = (byte) 3;
    }
}
