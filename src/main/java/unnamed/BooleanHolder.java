/*
 * Mutable boolean value paired with an enabled flag that is fixed at construction.
 */
package unnamed;

public final class BooleanHolder extends ValueHolder {
   public final boolean enabled;
   public boolean value;

   public BooleanHolder(boolean enabled) {
      this.enabled = enabled;
   }
}
