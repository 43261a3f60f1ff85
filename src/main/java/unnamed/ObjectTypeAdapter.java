package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends ValueAdapter {

    public static final AdapterFactory FACTORY = new AdapterFactory(1);

    public final JsonMapper gson;
    /**
     * Passed unchanged to readNumber for every number token.
     */
    public final int depth;

    public ObjectTypeAdapter(final JsonMapper gson2, final int depth) {
        this.gson = gson2;
        this.depth = depth;
    }

    @Override
    public Object read(final TokenReader in) throws ReaderException {
        Object obj = null;

        final int n = in.peek();
        // Ordinal 0 opens an array and 2 an object; any other token is read as a single primitive.
        final int t = ResponseCodeUtil.ordinal(n);
        switch (t) {
            case 0: {
                in.beginArray();
                obj = new ArrayList();
                break;
            }
            default: {
                break;
            }
            case 2: {
                in.beginObject();
                // Keeps input key order; a repeated key keeps its first position but takes the
                // last value.
                obj = new LinkedHashMap();
                break;
            }
        }

        // 1st object at the current level either an Object or a List
        if (obj == null) {
            return this.readPrimitive(n, in);
        }

        // Nesting is tracked with this explicit stack instead of recursion, so deep input cannot
        // overflow the call stack.
        final ArrayDeque deque = new ArrayDeque();
        while (true) {
            if (in.hasNext()) {
                // the key of this nested element
                String s = null;
                // Names are read only inside objects; list elements have no key.
                if (obj instanceof Map) s = in.nextName();

                // next object inside this List or Object
                final int n2 = in.peek();
                final int t2 = ResponseCodeUtil.ordinal(n2);
                Object o2 = null;

                final int n3;
                switch (t2) {
                    case 0: {
                        in.beginArray();
                        o2 = new ArrayList();
                        n3 = 1;
                        break;
                    }
                    case 2: {
                        in.beginObject();
                        o2 = new LinkedHashMap();
                        n3 = 1;
                        break;
                    }
                    default: {
                        // we have a primitive object, either a boolean, string, number, or null
                        o2 = this.readPrimitive(n2, in);
                        n3 = 0;
                        break;
                    }
                }

                // Add the next element to the nested list/object, push the nested list/object
                // onto the stack, and make the new list/object "current"
                if (obj instanceof List) {
                    ((List) obj).add(o2);
                } else {
                    ((Map) obj).put(s, o2);
                }
                // Only a new container becomes current; its parent is pushed so parsing resumes
                // there after the container ends.
                if (n3 != 0) {
                    deque.addLast(obj);
                    obj = o2;
                }
            } else {
                // No elements left: the current container is closed by its own type, then its
                // parent resumes; the outermost is returned.
                if (obj instanceof List) {
                    in.endArray();
                } else {
                    in.endObject();
                }
                if (deque.isEmpty()) {
                    return obj;
                }
                obj = deque.removeLast();
            }
        }
    }

    @Override
    public void write(final TokenWriter out, final Object o) throws IOException {
        if (o == null) {
            out.nullValue();
            return;
        }

        // other types are just passed to a regular adapter
        final ValueAdapter a = this.gson.getAdapter(new TypeHolder<>(o.getClass()));

        // If the lookup returns this adapter, the value is written as an empty object
        // instead of recursing into this adapter again.
        if (a instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }

        a.write(out, o);
    }

    /**
     * Ordinals 5 string, 6 number, 7 boolean, 8 null; any other token goes to throwIllegalState.
     */
    public final Serializable readPrimitive(final int n, final TokenReader in) throws ReaderException {
        switch (ResponseCodeUtil.ordinal(n)) {
            case 5: {
                return in.nextString();
            }
            case 6: {
                return ResponseCodeUtil.readNumber(this.depth, in);
            }
            case 7: {
                return in.nextBoolean();
            }
            default: {
                if (ResponseCodeUtil.ordinal(n) == 8) {
                    in.nextNull();
                    return null;
                }
                ErrorReporter.throwIllegalState("Unexpected token: ".concat(PrefsUtils.tokenName(n)));
                return null;
            }
        }
    }
}
