// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public final class CancelTokenSupport {
    public static final int FLAG = 0;
}
