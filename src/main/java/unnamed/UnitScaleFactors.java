/*
 * Transform context with identity scale: both axes always report 1.
 */
package unnamed;

public final class UnitScaleFactors implements TransformContext {
   @Override
   public final float getScaleX() {
      return 1.0F;
   }

   @Override
   public final float getScaleY() {
      return 1.0F;
   }
}
