/*
 * Factory whose kind byte picks the processor: qx2 for any nonzero kind and ko1 for zero, each
 * given this factory.
 */
package unnamed;

public final class KindedFactory extends mn {
   public final byte kind;

   public KindedFactory(byte kind) {
      super((byte)0);
      this.kind = kind;
   }

   public final da2 createProcessor() {
      return (da2)(this.kind != 0 ? new qx2(this) : new ko1(this));
   }
}
