/*
 * Converts a Character to and from a one-character JSON string, passing null through in both
 * directions.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader jsonReader) {
    // When peek reports 9, the null token is consumed and null returned.
    if (jsonReader.peek() == 9) {
      jsonReader.nextNull();
      return null;
    }
    String string = jsonReader.nextString();
    int length = string.length();
    if (length == 1) {
      return string.charAt(0);
    }
    // Any other length, e.g. "ab" (length 2) or an empty string, fails with the reader's path.
    throw new JsonException("Expecting single character, got: '" + string + "' (length " + length + "); at path " + jsonReader.getPath());
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
    Character ch = (Character) obj;
    jsonWriter.value(ch == null ? null : String.valueOf(ch));
  }
}
