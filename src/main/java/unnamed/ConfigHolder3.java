/*
 * Holds a default style built by copying StyleSpec.DEFAULT with a NORMAL-mode style option and
 * further overrides.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final StyleSpec DEFAULT_STYLE;

    static {
        StyleOption option = new StyleOption(0, StyleMode.NORMAL, 0);
        DEFAULT_STYLE = StyleSpec.copy(StyleSpec.DEFAULT, 0L, null, null, 0L, 0L, option, 15204351);
    }
}
