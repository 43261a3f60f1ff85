// Stand-in for WorkManager's WorkGenerationalId (work spec id and generation).
package unnamed;

public final class PurchaseUpdate {
    public final String workSpecId;
    public final String id;
    public final int generation;

    public PurchaseUpdate(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.id = workSpecId;
        this.generation = generation;
    }
}
