// Stand-in for protobuf InvalidProtocolBufferException (obfuscated ha1; library internal merged into app code).
package unnamed;

public class ha1 extends java.io.IOException {
    public ha1(String message) {
        super(message);
    }
}
