/*
 * Three states telling where a value is used: in measure, in layout, or not at all.
 */
package unnamed;

public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;
}
