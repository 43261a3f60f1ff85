// Stand-in for Play Billing's BillingResult.newBuilder().setResponseCode().setDebugMessage().build().
package unnamed;

public final class ResponseFactory {

    private ResponseFactory() {
    }

    public static ResponseStatus create(int responseCode, String debugMessage) {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = responseCode;
        status.debugMessage = debugMessage;
        return status;
    }
}
