// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (formatted price, offer token).
package unnamed;

public final class ProductOffer {
    public final String formattedPrice;
    public final String offerToken;

    public ProductOffer(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
