// Stand-in for Tink's KeyData.KeyMaterialType (library internal merged into app code).
package unnamed;

public enum KeyMaterialKind {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
