// Stand-in for protobuf-lite's Parser (library internal merged into app code).
package unnamed;

public interface MessageParser {
}
