/*
 * Holds a response code, a debug message and an extra code, and renders the code and message as
 * text.
 */
package unnamed;

public final class ResponseStatus {
    public int responseCode;
    public String debugMessage;
    public int extraCode;

    /**
     * Returns a builder preset to code 0 and an empty debug message.
     */
    public static BillingResultBuilder createDefault() {
        BillingResultBuilder builder = new BillingResultBuilder((byte) 0);
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int ignored = x24.a;
        y34 codes = g24.c;
        // Codes absent from g24.c print as RESPONSE_CODE_UNSPECIFIED, so an unmapped 99 renders as
        // "Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: …".
        return "Response Code: " + (!codes.containsKey(Integer.valueOf(code)) ? g24.RESPONSE_CODE_UNSPECIFIED
                : (g24) codes.get(Integer.valueOf(code))).toString() + ", Debug Message: " + this.debugMessage;
    }

}
