// Stand-in for Play Billing's service interface holder (zzam).
package unnamed;

public interface BillingServiceApi {
}
