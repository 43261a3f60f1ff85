/*
 * Result record for an ICMP ping run. Until its fields are filled in, the defaults describe a run
 * with no success: ping times of -1, 100 percent loss, zero received replies and status 2.
 */
package unnamed;

public final class IcmpResult {
    /**
     * -1.0 is the unmeasured default shared by all three ping times.
     */
    public double avgPing = -1.0d;
    public double maxPing = -1.0d;
    public double minPing = -1.0d;
    public int packetLossPercentage = 100;
    public int receivedCount = 0;
    public boolean successful = false;
    /**
     * toString prints this through PrefsUtils.statusName rather than as the raw number.
     */
    public int status = 2;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IcmpSocketResultObj{successful=");
        sb.append(this.successful);
        sb.append(", minPing=");
        sb.append(this.minPing);
        sb.append(", maxPing=");
        sb.append(this.maxPing);
        sb.append(", avgPing=");
        sb.append(this.avgPing);
        sb.append(", packetLossPercentage=");
        sb.append(this.packetLossPercentage);
        sb.append(", receivedCount=");
        sb.append(this.receivedCount);
        sb.append(", status=");
        sb.append(PrefsUtils.statusName(this.status));
        sb.append('}');
        return sb.toString();
    }
}
