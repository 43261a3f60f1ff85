package unnamed;

import ads_mobile_sdk.z11$d;

/** Maps ordinals of {@code z11$d} to the case numbers of a switch over them. */
public abstract class EventTypeSwitchMap {
    /**
     * Indexed by ordinal. Ordinals not set below stay 0, which matches no case.
     */
    public static final int[] switchMap = new int[z11$d.values().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
