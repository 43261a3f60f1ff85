package unnamed;

/**
 * Caps on ads per install (read against times_banner_ad / times_interstitial_ad), the emoji
 * initialization callback and the size-times-scale helper that share this class.
 */
public class InitCallback {
    public static int maxBannerAds = 10;
    public static int maxInterstitialAds = 5;

    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }

    /** A packed size (two floats) times a packed scale factor, packed again. */
    public static long multiply(long size, long scale) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scale >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scale);
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);
    }
}
