/*
 * Immutable record that pairs a layout spec source with an int position and a layout hint payload.
 */
package unnamed;

public final class SlotRecord {
    public final LayoutSpec source;
    public final int position;
    public final LayoutHint payload;

    public SlotRecord(LayoutSpec source, int position, LayoutHint payload) {
        this.source = source;
        this.position = position;
        this.payload = payload;
    }
}
