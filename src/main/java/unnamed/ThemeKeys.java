/*
 * Defines one shared named key created with the name "BackgroundColor".
 */
package unnamed;

public abstract class ThemeKeys {

  public static final NamedKey BACKGROUND_COLOR = new NamedKey("BackgroundColor");
}
