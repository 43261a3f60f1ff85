// Stand-in for Compose Material3 ShapeKeyTokens (obfuscated yu2; library internal merged into app code).
package unnamed;

public enum yu2 {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerFullTop,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeStart,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall,
    CornerExtraExtraLarge,
    CornerLargeIncreased
}
