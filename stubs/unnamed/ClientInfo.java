// Stand-in for Play Billing's client info (library internal merged into app code).
package unnamed;

public final class ClientInfo {
}
