// Stand-in for a Tink type-adapter entry handler (library internal merged into app code).
package unnamed;

public interface EntryHandler {
}
