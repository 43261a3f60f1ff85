// Stand-in for Compose UI's MeasureResult (library internal merged into app code).
package unnamed;

public interface ResultSource {
}
