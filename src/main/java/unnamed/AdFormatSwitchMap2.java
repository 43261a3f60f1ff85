/*
 * Holds a static table indexed by AdConfig.AdFormat position and sized to the number of AdFormat
 * constants. Positions 3, 4, 2, 5 and 6 get 1 through 5, and every other slot stays 0.
 */
package unnamed;

import ads_mobile_sdk.AdConfig;

public abstract class AdFormatSwitchMap2 {
    public static final int[] $SwitchMap$ads_mobile_sdk$AdConfig$AdFormat = new int[AdConfig.AdFormat.values().length];

    static {
        try {
            // Each store has its own try block, so a NoSuchFieldError in one store does not skip
            // the stores after it.
            $SwitchMap$ads_mobile_sdk$AdConfig$AdFormat[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdConfig$AdFormat[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdConfig$AdFormat[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdConfig$AdFormat[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$AdConfig$AdFormat[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
