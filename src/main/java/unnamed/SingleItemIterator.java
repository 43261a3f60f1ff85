/*
 * Iterator over exactly one value: hasNext turns false after the first next, and a second next
 * goes to ErrorReporter.reportNoSuchElement and returns null if that call returns.
 */
package unnamed;

public final class SingleItemIterator extends if3 {
   public boolean consumed;
   public final Object value;

   public SingleItemIterator(Object value) {
      super((byte)4);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (!this.consumed) {
         this.consumed = true;
         return this.value;
      } else {
         ErrorReporter.reportNoSuchElement();
         return null;
      }
   }
}
