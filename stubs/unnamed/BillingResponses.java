// Stand-in for Play Billing's BillingResult constants (zzcd).
package unnamed;

public final class BillingResponses {
    public static final ResponseStatus ok = BillingClientImpl.result(0);
    public static final ResponseStatus serviceDisconnected = BillingClientImpl.result(-1);
    public static final ResponseStatus featureNotSupported = BillingClientImpl.result(-2);
    public static final ResponseStatus error = BillingClientImpl.result(6);
    public static final ResponseStatus emptyResponse = BillingClientImpl.result(6);
    public static final ResponseStatus missingToken = BillingClientImpl.result(5);
    public static final ResponseStatus FAILURE = BillingClientImpl.result(6);

    private BillingResponses() {
    }
}
