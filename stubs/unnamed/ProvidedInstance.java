// Stand-in for an instance made by an ads SDK provider (library internal merged into app code).
package unnamed;

public final class ProvidedInstance {
}
