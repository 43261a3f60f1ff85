// Stand-in for Play Billing's QueryProductDetailsParams.Product (the premium in-app product).
package unnamed;

public final class ProductInfo {
    public final String productId = "com.obriria.wifinetworkscanner.premium";
    public final String productType = "inapp";
}
