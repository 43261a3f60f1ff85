// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (obfuscated hp).
package unnamed;

public final class hp {
    public final wc2 a;
    public final String offerToken;

    public hp(TaggedHolder builder) {
        this.a = (wc2) builder.primary;
        this.offerToken = (String) builder.secondary;
    }
}
