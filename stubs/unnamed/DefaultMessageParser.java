// Stand-in for protobuf-lite's DefaultInstanceBasedParser (library internal merged into app code).
package unnamed;

public final class DefaultMessageParser implements MessageParser {
}
