package unnamed;

/** Settings of the MAC resolver's ping rounds. */
public final class ResolverSettings {
    // false: ICMP ping first; true: only UDP probes that make the kernel resolve the neighbour.
    public boolean neighborsOnly = false;
    public short burstCount = 2;
}
