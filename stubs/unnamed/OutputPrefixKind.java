// Stand-in for Tink's OutputPrefixType (library internal merged into app code).
package unnamed;

public enum OutputPrefixKind {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
    WITH_ID_REQUIREMENT
}
