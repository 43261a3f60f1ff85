// Stand-in for the ads SDK's banner loader DI component (loaderProvider yields the event channel).
package unnamed;

public final class BannerComponent {
    public final Object loaderProvider = new ads_mobile_sdk.gq0(kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));

    public BannerComponent(Object component, BannerAdRequestData request, ads_mobile_sdk.ma3 format, Boolean flag1, Boolean flag2, BannerAdRequestData request2) {
    }
}
