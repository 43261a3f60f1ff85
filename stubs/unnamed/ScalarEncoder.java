// Stand-in for firebase-encoders' registered ValueEncoder (library internal merged into app code).
package unnamed;

public interface ScalarEncoder extends Encoder {
}
