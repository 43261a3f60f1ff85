// Stand-in for a Room/datatransport transaction block (library internal merged into app code).
package unnamed;

public interface TransactionBlock {
    Object execute();
}
