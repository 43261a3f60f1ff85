// Stand-in for a protobuf-lite internal (library code merged into app files by the release build).
package unnamed;

public interface MessageSchema {
    void writeTo(Object message, TaggedDispatcher writer);
}
