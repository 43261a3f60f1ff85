/*
 * Converts JSON strings to and from StringBuilder; a token of code 9 is consumed and read as null,
 * and a null builder is written as a JSON null.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends JsonTypeAdapter {

  @Override
  public final Object read(JsonTokenReader reader) {
    if (reader.peekToken() == 9) {
      reader.consumeNull();
      return null;
    }
    return new StringBuilder(reader.readString());
  }

  @Override
  public final void write(JsonTokenWriter writer, Object value) throws IOException {
    StringBuilder builder = (StringBuilder) value;
    writer.writeString(builder == null ? null : builder.toString());
  }
}
