// Stand-in for a Play Billing purchase's product entry (product id).
package unnamed;

public final class PurchaseItem {
    public final String productId;

    public PurchaseItem(String productId) {
        this.productId = productId;
    }
}
