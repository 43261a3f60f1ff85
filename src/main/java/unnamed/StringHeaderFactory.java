/*
 * Value wrapper around one string; equality and hash come from the string alone, so two instances
 * with the same text act as the same map key.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StringHeaderFactory)) {
            return false;
        }
        StringHeaderFactory stringHeaderFactory = (StringHeaderFactory) obj;
        return this.value.equals(stringHeaderFactory.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return PrefsUtils.r(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
