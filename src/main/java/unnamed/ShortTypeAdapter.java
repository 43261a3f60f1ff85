/*
 * JSON adapter for Short values: it reads either null or an integer, and writes either null or a
 * number.
 */
package unnamed;

import java.io.IOException;

public class ShortTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput in) {
        // A null token is consumed and read back as null.
        if (in.peekToken() == 9) {
            in.skipNull();
            return null;
        }
        try {
            int intValue = in.readInt();
            if (intValue <= 65535 && intValue >= -32768) {
                return Short.valueOf((short) intValue);
            }
            throw new JsonException("Lossy conversion from " + intValue + " to short; at path " + in.getPath());
        } catch (NumberFormatException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public final void write(JsonOutput out, Object obj) throws IOException {
        // A null value is written as JSON null; any other value is narrowed with shortValue before
        // it is written.
        Number number = (Number) obj;
        if (number == null) {
            out.writeNull();
        } else {
            out.writeNumber(number.shortValue());
        }
    }
}
