package unnamed;

/**
 * Kind-tagged helper handed to the scan's host-name lookups (kind 0). The lookups themselves are
 * ResultHolder.resolveHostName.
 */
public final class ResolverAdapter {
    public final byte kind;

    public ResolverAdapter(byte kind) {
        this.kind = kind;
    }
}
