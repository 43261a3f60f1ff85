// Stand-in for the ads SDK's ad error code enum.
package unnamed;

public enum ErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NO_FILL,
    APP_ID_MISSING,
    NETWORK_ERROR,
    AD_RESPONSE_ALREADY_USED,
    INVALID_AD_RESPONSE,
    REQUEST_ID_MISMATCH,
    TIMEOUT,
    CANCELLED
}
