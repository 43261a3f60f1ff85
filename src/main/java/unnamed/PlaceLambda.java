package unnamed;

public final class PlaceLambda extends LambdaBase implements ComponentFactory {
    public final AlignedContainer container;
    public final PlacedItem placeable;
    public final long space;

    public PlaceLambda(AlignedContainer container, PlacedItem placeable, long space) {
        super(1);
        this.container = container;
        this.placeable = placeable;
        this.space = space;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementArea area = (PlacementArea) obj;
        // The item's size is packed as width in the high and height in the low 32 bits.
        PlacementArea.placeItem(area, this.placeable, this.container.config.alignment.align(
                this.placeable.height & 0xffffffffL | (long) this.placeable.width << 32, this.space, LayoutDir.Ltr));
        return UnitValue.INSTANCE;
    }
}
