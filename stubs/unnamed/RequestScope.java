// Stand-in for a Compose UI pointer-input scope (library internal merged into app code).
package unnamed;

public class RequestScope {
}
