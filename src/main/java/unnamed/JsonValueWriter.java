/*
 * Serializes Java values into JSON through an android.util.JsonWriter wrapped around a
 * BufferedWriter. writeValue dispatches on the runtime type (null, numbers, arrays, collections,
 * maps, registered object encoders, registered scalar encoders, enums) and recurses for nested
 * elements, while writeField emits a member name before delegating to writeValue. The add and
 * value methods hand this same writer to encoders so they can emit fields or scalars into whatever
 * object is currently open.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements FieldWriter, ValueWriter {
    /**
     * Set true in the constructor and checked by checkActive before writes.
     */
    public final boolean active;
    public final JsonWriter writer;
    /**
     * Keyed by exact runtime class; each ObjectEncoder writes fields into a JSON object opened for
     * it.
     */
    public final HashMap typeAdapters;
    /**
     * Keyed by exact runtime class; each ScalarEncoder writes a bare value with no surrounding
     * object.
     */
    public final HashMap factories;
    public final FallbackEncoder reflectiveAdapter;
    /**
     * When true, writeField omits fields whose value is null; when false it writes them as JSON
     * null.
     */
    public final boolean serializeNulls;

    public JsonValueWriter(BufferedWriter writer, HashMap typeAdapters, HashMap factories, FallbackEncoder fallbackEncoder, boolean z) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.typeAdapters = typeAdapters;
        this.factories = factories;
        this.reflectiveAdapter = fallbackEncoder;
        this.serializeNulls = z;
    }

    @Override
    public final FieldWriter add(LogFieldName LogFieldName, long j) throws IOException {
        String name = LogFieldName.name;
        checkActive();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkActive();
        writer.value(j);
        return this;
    }

    /**
     * Warns through ErrorReporter when inactive instead of throwing itself.
     */
    public final void checkActive() {
        if (this.active) {
            return;
        }
        ErrorReporter.warning("Parent context used since this context was created. Cannot use this context anymore.");
    }

    @Override
    public final FieldWriter add(LogFieldName LogFieldName, Object obj) throws IOException {
        // Delegates to writeField so null handling follows serializeNulls.
        writeField(obj, LogFieldName.name);
        return this;
    }

    @Override
    public final ValueWriter value(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueWriter value(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        // Any Number, boxed or otherwise, is written as-is.
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // byte arrays become one Base64 string, not a JSON array; flag 2 is Base64.NO_WRAP, so
            // no line breaks are inserted, e.g. {1,2,3} becomes "AQID".
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                String encodeToString = Base64.encodeToString(bArr, 2);
                JsonWriter writer = this.writer;
                writer.value(encodeToString);
                return this;
            }
            JsonWriter writer2 = this.writer;
            writer2.beginArray();
            // Primitive arrays are written element by element; Number[] and other object arrays
            // recurse so each element gets full dispatch, e.g. new Object[]{1, "a"} becomes
            // [1,"a"].
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    writer2.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    writer2.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    writer2.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    writer2.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    writeValue(obj2);
                }
            }
            writer2.endArray();
            return this;
        }
        // Collections become JSON arrays in iteration order.
        if (obj instanceof Collection) {
            JsonWriter writer3 = this.writer;
            writer3.beginArray();
            for (Object element : (Collection) obj) {
                writeValue(element);
            }
            writer3.endArray();
            return this;
        }
        // Maps become objects; each key is cast to String, and a non-String key raises
        // EncodingException naming the key and its class.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            JsonWriter writer4 = this.writer;
            writer4.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer4.endObject();
            return this;
        }
        // Lookup uses the exact class, so a subclass of a registered class does not match; a found
        // encoder fills the object opened around it.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.typeAdapters.get(obj.getClass());
        if (objectEncoder != null) {
            JsonWriter writer5 = this.writer;
            writer5.beginObject();
            objectEncoder.encode(obj, this);
            writer5.endObject();
            return this;
        }
        // Checked after object encoders, so a class registered in both maps is written as an
        // object.
        Encoder encoder = (ScalarEncoder) this.factories.get(obj.getClass());
        if (encoder != null) {
            encoder.encode(obj, this);
            return this;
        }
        // Enums without a registered encoder are written by constant name.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkActive();
            this.writer.value(name);
            return this;
        }
        // Objects matching nothing above are given to the fallback encoder inside a freshly opened
        // object.
        JsonWriter writer6 = this.writer;
        writer6.beginObject();
        this.reflectiveAdapter.encode(obj, this);
        throw null;
    }

    /**
     * Emits the name and then the value; with serializeNulls true, a null value writes nothing at
     * all, not even the name.
     */
    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        boolean z = this.serializeNulls;
        JsonWriter writer = this.writer;
        if (z) {
            if (obj == null) {
                return this;
            }
            checkActive();
            writer.name(str);
            writeValue(obj);
            return this;
        }
        checkActive();
        writer.name(str);
        // Here null is written explicitly so the name is always followed by a value.
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        writeValue(obj);
        return this;
    }
}
