// Stand-in for datatransport's LogResponse.fromJson (library internal merged into app code).
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser {
    public long nextRequestMillis;

    public static ResponseParser parse(Reader reader) throws IOException {
        ResponseParser response = new ResponseParser();
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    response.nextRequestMillis = Long.parseLong(json.nextString());
                } else {
                    json.skipValue();
                }
            }
            json.endObject();
        } finally {
            json.close();
        }
        return response;
    }
}
