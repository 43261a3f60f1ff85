/*
 * Holds three state fields; consent is built from Boolean.FALSE.
 */
package unnamed;

public final class ConsentStateHolder implements StateHolder2 {
    public final a72 consent = IpUtils.J(Boolean.FALSE);
    public w9 primary;
    public a72 secondary;
}
