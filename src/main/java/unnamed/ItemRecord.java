/*
 * An immutable record pairing an index and a count with a ComponentFactory payload. All three
 * fields are set once in the constructor.
 */
package unnamed;

public final class ItemRecord {
   public final int index;
   public final int count;
   public final ComponentFactory payload;

   public ItemRecord(int index, int count, ComponentFactory payload) {
      super();
      this.index = index;
      this.count = count;
      this.payload = payload;
   }


}
