/*
 * Wraps one il2 value in a final field that the constructor sets.
 */
package unnamed;

public final class ConfigHolder2 {
   public final il2 config;

   public ConfigHolder2(il2 config) {
      this.config = config;
   }
}
