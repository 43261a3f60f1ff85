// Stand-in for Material's SideSheetBehavior as R8 left it (settling-state field p; library internal merged into app code).
package unnamed;

public final class SideSheetSettler {
    public byte p;
}
