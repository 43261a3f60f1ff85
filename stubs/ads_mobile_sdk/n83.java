// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.n83 (loaded banner ad (session e)).
package ads_mobile_sdk;

public final class n83 extends unnamed.LoadedAd {
    public final g33 e = new g33();
}
