// Stand-in for play_billing's shaded empty ImmutableList (zzco.EMPTY).
package unnamed;

public final class CompactList extends ImmutableArray {
    public static final CompactList EMPTY = new CompactList();
}
