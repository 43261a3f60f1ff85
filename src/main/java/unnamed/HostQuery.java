package unnamed;

/** A host-name lookup of one address asked of the device itself: the address and the name found. */
public final class HostQuery {
    public String host;
    public String result = "";
}
