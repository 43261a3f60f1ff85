// Stand-in for Gson as merged into app code (the tree's own gson copy); toJson hands on to the served Gson.
package unnamed;

import com.google.gson.Gson;

public final class JsonMapper {
    public final Gson gson;

    public JsonMapper() {
        gson = new Gson();
    }

    public JsonMapper(Object builder) {
        gson = new Gson();
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** The merged adapter lookup is not served; no adapter is returned. */
    public <T> T getAdapter(TypeHolder type) {
        return null;
    }
}
