// Stand-in for play_billing's shaded immutable collection flags (zzcl).
package unnamed;

public final class CollectionBase {
    public static int flags;
}
