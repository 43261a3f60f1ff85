// Stand-in for an ads SDK config source (library internal merged into app code).
package unnamed;

public class ConfigSource {
}
