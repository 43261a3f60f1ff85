/*
 * Exposes ko3.a as the constant DEFAULT to implementing and referring types.
 */
package unnamed;

public interface Defaults2 {
    ko3 DEFAULT = ko3.a;
}
