// Stand-in for Gson's TypeToken as merged into app code (type and raw class).
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeHolder<T> {
    public final Type type;
    public final Class rawType;

    public TypeHolder(Type type) {
        TypeToken token = TypeToken.get(type);
        this.type = token.getType();
        this.rawType = token.getRawType();
    }
}
