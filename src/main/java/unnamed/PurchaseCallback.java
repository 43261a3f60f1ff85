/*
 * Single-method callback that receives a purchase update together with a boolean allReady flag.
 */
package unnamed;

public interface PurchaseCallback {
    void onPurchaseUpdated(PurchaseUpdate purchaseUpdate, boolean allReady);
}
