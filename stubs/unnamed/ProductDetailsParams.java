// Stand-in for Play Billing's QueryProductDetailsParams (product list).
package unnamed;

import java.util.List;

public final class ProductDetailsParams {
    public List productList;
}
