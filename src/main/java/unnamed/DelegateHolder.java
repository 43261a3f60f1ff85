/*
 * Holds one PurchaseUpdate as a single final reference.
 */
package unnamed;

public final class DelegateHolder {

    public final PurchaseUpdate delegate;

    public DelegateHolder(PurchaseUpdate delegate) {
        this.delegate = delegate;
    }
}
