// Stand-in for an ads SDK internal (library code merged into app files by the release build).
package unnamed;

public final class PatternList extends java.util.ArrayList<String> {
}
