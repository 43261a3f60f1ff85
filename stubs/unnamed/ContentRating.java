// Stand-in for the ads SDK's RequestConfiguration.MaxAdContentRating.
package unnamed;

public enum ContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED,
    MAX_AD_CONTENT_RATING_G,
    MAX_AD_CONTENT_RATING_PG,
    MAX_AD_CONTENT_RATING_T,
    MAX_AD_CONTENT_RATING_MA
}
