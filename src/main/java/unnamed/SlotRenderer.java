/*
 * Callback for rendering one item with a ComposableBlock, a z10 composer and an int changed value.
 */
package unnamed;

public interface SlotRenderer {
  void render(Object item, ComposableBlock block, z10 composer, int changed);
}
