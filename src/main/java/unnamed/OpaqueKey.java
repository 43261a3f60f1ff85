/*
 * Wraps a string key so that equality and hash follow the string. A null key makes equals and
 * hashCode throw NullPointerException. toString passes the key and a closing parenthesis to
 * ResponseCodeUtil.finish.
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpaqueKey) {
            return this.key.equals(((OpaqueKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ResponseCodeUtil.finish(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
