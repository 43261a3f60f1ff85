/*
 * A final subclass of BaseSpec that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyBaseSubclass extends BaseSpec
{
}
