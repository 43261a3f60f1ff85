// Stand-in for Play Billing's IInAppBillingService AIDL proxy; the stand-in never has one.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class BillingService implements BillingServiceApi {
    public abstract Bundle getSkuDetails(int apiVersion, String packageName, Bundle request, Bundle extraParams) throws RemoteException;

    public abstract Bundle getPurchaseHistory(String packageName, String productType, String continuationToken) throws RemoteException;

    public abstract Bundle acknowledgePurchase(String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;
}
