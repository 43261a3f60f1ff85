// Stand-in for a Firebase encoders internal (library code merged into app files by the release build).
package unnamed;

public class OutputEncoder {
    public TaggedDispatcher writer;

    public void writeTag(int fieldNumber, int wireType) {
    }

    public void writeVarint(int value) {
    }
}
