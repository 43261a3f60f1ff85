/*
 * JSON adapter that reads a string into a WrappedValue. When the peeked token is 9, it consumes
 * that token and returns null.
 */
package unnamed;

import java.io.IOException;

public class WrapperTypeAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonInput input) {
        if (input.peekToken() == 9) {
            input.skipNull();
            return null;
        }
        return new WrappedValue(input.readString());
    }

    @Override
    public final void write(JsonOutput output, Object value) throws IOException {
        output.writeValue((WrappedValue) value);
    }
}
