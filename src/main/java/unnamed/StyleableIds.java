/*
 * Holds constant attribute id arrays grouped by name, two of them empty; FILTER_ATTRS repeats the
 * last two STATE_ATTRS values, and LAYOUT_ATTRS shares its first value with COLOR_ATTRS.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] COLOR_ATTRS = {16843173, 16843551, 16844359, 2130903089, 2130903763};
    public static final int[] STATE_ATTRS = {2130903633, 2130903634, 2130903635, 2130903636, 2130903637,
            2130903638, 2130903639, 2130903640};
    public static final int[] EMPTY_ATTRS_A = {};

    public static final int[] FILTER_ATTRS = {2130903639, 2130903640, 2130903642};
    public static final int[] EMPTY_ATTRS_B = {};



    public static final int[] LAYOUT_ATTRS = {16843173, 16844052};
}
