// Stand-in for the ads SDK's empty success result (library internal merged into app code).
package unnamed;

public final class EmptyResult {
}
