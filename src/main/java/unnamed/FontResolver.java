/*
 * Builds platform Typeface objects from provider font entries, lists of families, or
 * resource-backed font families. Each path gathers loadable fonts into a FontFamily, skips fonts
 * that fail to open, and returns null when none load or when any exception escapes. findBestFont
 * then scores the fonts against the requested bold or italic bits with styleDistance, and the
 * winner's style becomes the typeface style. The family-list path treats the first family as
 * primary and adds later ones as fallbacks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Loads typefaces through the platform {@link Font} and {@link FontFamily} builders.
 */
public class FontResolver extends TypefaceLoaderBase {
    /**
     * The family must hold at least one font, since getFont(0) seeds the search. Scoring uses
     * styleDistance and only a strictly lower score replaces the current pick, so ties keep the
     * earliest font. For bold and italic (700, italic), a 400-italic font scores 3 and a
     * 700-upright font scores 2, so the upright bold font wins.
     */
    public static Font findBestFont(FontFamily family, int style) {
        FontStyle bestFontStyle = new FontStyle(
                (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                        : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                        : FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(bestFontStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int score = styleDistance(bestFontStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Integer division drops sub-hundred gaps: 700 against 650 gives 0, 700 against 400 gives 3,
     * and a slant mismatch adds 2.
     */
    public static int styleDistance(FontStyle a, FontStyle b) {
        // Weight difference in hundreds, plus 2 when the slant differs.
        return Math.abs(a.getWeight() - b.getWeight()) / 100
                + (a.getSlant() == b.getSlant() ? 0 : 2);
    }



    @Override
    public final Typeface createFromFontInfo(Context context, ProviderFontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily family = buildFontFamily(fonts, resolver);
            if (family == null) {
                return null;
            }
            final Font bestFont = findBestFont(family, style);
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontList(Context context, List fontFamilies,
            int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // The first entry must yield a family. An empty list throws and is caught as null, and
            // a primary with no loadable fonts gives null even when later entries would load.
            FontFamily primaryFamily = buildFontFamily((ProviderFontInfo[]) fontFamilies.get(0), resolver);
            if (primaryFamily == null) {
                return null;
            }
            final Typeface.CustomFallbackBuilder builder =
                    new Typeface.CustomFallbackBuilder(primaryFamily);
            for (int i = 1; i < fontFamilies.size(); ++i) {
                // Fallback families that load no fonts are skipped rather than failing the whole
                // typeface.
                FontFamily fontFamily = buildFontFamily((ProviderFontInfo[]) fontFamilies.get(i), resolver);
                if (fontFamily != null) {
                    builder.addCustomFallback(fontFamily);
                }
            }
            // Only the primary family's fonts decide the style; fallback families are not scored.
            final Font bestFont = findBestFont(primaryFamily, style);
            return builder.setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when no entry yields a font, so callers must check for null. Entries with the
     * "systemfont" scheme go to createSystemFont; every other URI is opened read-only through the
     * content resolver.
     */
    public final FontFamily buildFontFamily(ProviderFontInfo[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (ProviderFontInfo font : fonts) {
            final Font platformFont;
            if (Objects.equals(font.uri.getScheme(), "systemfont")) {
                platformFont = createSystemFont(font);
            } else {
                // The try-with-resources block closes the descriptor once the Font has been built
                // or loading fails.
                try (final ParcelFileDescriptor fd =
                             resolver.openFileDescriptor(font.uri, "r", null)) {
                    // A provider that returns no descriptor is skipped, not treated as an error.
                    if (fd == null) {
                        continue;
                    }
                    Font.Builder fontBuilder = new Font.Builder(fd)
                            .setWeight(font.weight)
                            .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.ttcIndex);
                    // Variation settings are applied only when non-empty.
                    if (!TextUtils.isEmpty(font.variationSettings)) {
                        fontBuilder = fontBuilder.setFontVariationSettings(font.variationSettings);
                    }
                    platformFont = fontBuilder.build();
                } catch (IOException e) {
                    // An unreadable font is skipped and the loop goes on to the next entry.
                    continue;
                }
            }
            if (platformFont == null) {
                continue;
            }
            // The first loaded font seeds the family builder and later fonts are added to it.
            if (builder == null) {
                builder = new FontFamily.Builder(platformFont);
            } else {
                builder.addFont(platformFont);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * buildFontFamily calls this for systemfont URIs and does not catch the exception, so here
     * such entries end in a null typeface from the public methods. A subclass can override it to
     * supply a real font.
     */
    public Font createSystemFont(ProviderFontInfo fontInfo) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    @Override
    public final Typeface createFromFontFamily(Context context, ResourceFontFamily familyInfo,
            Resources resources, int typefaceStyle) {
        try {
            FontFamily.Builder builder = null;
            // Here variation settings are passed to every font without an emptiness check, unlike
            // buildFontFamily. A font that fails with IOException is skipped, and the method
            // returns null only when every entry fails.
            for (ResourceFontEntry info : familyInfo.entries) {
                try {
                    final Font font = new Font.Builder(resources, info.resourceId)
                            .setWeight(info.weight)
                            .setSlant(info.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(info.ttcIndex)
                            .setFontVariationSettings(info.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                    continue;  // Ignore unloadable fonts.
                }
            }
            if (builder == null) {
                return null;
            }
            final FontFamily family = builder.build();
            final Font bestFont = findBestFont(family, typefaceStyle);
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestFont.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }
}
