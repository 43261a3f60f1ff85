// Stand-in for Tink's AesSivParameters (library internal merged into app code).
package unnamed;

public class TextFieldParameters extends KeyParameters {

    public TextFieldParameters(Integer keySize, ConsumeParams variant) {
        super(keySize, variant);
    }
}
