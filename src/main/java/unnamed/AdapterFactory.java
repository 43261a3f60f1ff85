/*
 * Contract for building a Gson TypeAdapter from a mapper and a type holder.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public interface AdapterFactory {
    TypeAdapter create(JsonMapper jsonMapper, TypeHolder typeHolder);
}
