// Stand-in for Tink's EllipticCurves.CurveType (library internal merged into app code).
package unnamed;

public enum CurveKind {
    FIRST,
    SECOND,
    THIRD
}
