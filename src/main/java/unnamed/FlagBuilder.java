/*
 * Builder that sets one value on the message it wraps. It converts the int with
 * ResponseCodeUtil.toWireValue, passes the result to the message, then ORs 8 into a value read
 * back from the same message.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class FlagBuilder extends z11$a {

    public final void setFlag(int value) {
        d$4();
        ads_mobile_sdk.ot0 message = (ads_mobile_sdk.ot0) this.b;
        ads_mobile_sdk.ot0.a0(message, ResponseCodeUtil.toWireValue(value));
        // The OR keeps any bits already present and adds only 8.
        ads_mobile_sdk.ot0.Z(message, ads_mobile_sdk.ot0.Y(message) | 8);
    }

    public FlagBuilder(ads_mobile_sdk.z11 message) {
        super(message);
    }
}
