// Stand-in for the ads SDK's MobileAds singleton.
package unnamed;

public final class SdkRegistry {
    public static final SdkRegistry INSTANCE = new SdkRegistry();

    private SdkRegistry() {
    }
}
