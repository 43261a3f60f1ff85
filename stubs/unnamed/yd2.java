// Stand-in for Play Billing's PurchasesResponseListener (obfuscated yd2).
package unnamed;

import java.util.List;

public interface yd2 {
    void a(ResponseStatus status, List purchases);
}
