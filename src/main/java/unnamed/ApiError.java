/*
 * Immutable error value holding a code, a message and response details, with value equality and a
 * JSON text form. equals and hashCode use all three fields. toString builds and configures a fresh
 * mapper on every call, so the JSON keys come from the JsonName annotations on the fields.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.Objects;

public final class ApiError extends SharedUtils {

    @JsonName("Code")
    private final ErrorCode code;

    @JsonName("Message")
    private final String message;

    @JsonName("Response Info")
    private final ResponseDetails responseInfo;
    public ApiError(
            ErrorCode code,
            String message,
            ResponseDetails responseInfo) {


        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiError)) {
            return false;
        }
        ApiError t = (ApiError) o;
        // The code is compared by identity; the other two fields are compared through
        // ObjectUtils.areEqual.
        if (code != t.code) {
            return false;
        }
        if (!ObjectUtils.areEqual(message, t.message)) {
            return false;
        }
        if (!ObjectUtils.areEqual(responseInfo, t.responseInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code.hashCode() is called directly, so hashing needs a non-null code; a null
        // responseInfo adds 0 to the sum.
        int h = code.hashCode();
        int e = HashUtils.combine(h * 31, message);
        ResponseDetails obj = responseInfo;
        if (obj == null) {
            h = 0;
        } else {
            h = obj.hashCode();
        }
        return e + h;
    }

    @Override
    public final String toString() {

        JsonBuilder builder = new JsonBuilder();
        builder.registerFactory(new AndroidBundleTypeAdapterFactory());
        ErrorCodeAdapter creator = new ErrorCodeAdapter();
        TypeHolder holder = new TypeHolder(ErrorCode.class);
        boolean explorable = holder.type == holder.rawType;

        // Registers the ErrorCode adapter under an entry for that exact type, next to the bundle
        // factory added above.
        TypeAdapterEntry enumAdapter = new TypeAdapterEntry(creator, holder, explorable);
        builder.factories.add(enumAdapter);
        NamingPolicy policy = NamingPolicy.PRESET;
        Objects.requireNonNull(policy);
        builder.namingPolicy = policy;
        // Pretty printing makes toString return indented, multi-line JSON rather than a single
        // line.
        builder.prettyPrinting = true;
        JsonMapper mapper = new JsonMapper(builder);
        return mapper.toJson(this);
    }
}
