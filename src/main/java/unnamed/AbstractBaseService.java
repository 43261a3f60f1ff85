/*
 * Abstract base for services whose constructor calls the StubBase constructor with null and 0.
 */
package unnamed;

public abstract class AbstractBaseService extends StubBase implements StubInterface {
   public static final int defaultFlags;

   static {
      defaultFlags = 0;
   }

   protected AbstractBaseService() {
      super(null, 0);
   }
}
