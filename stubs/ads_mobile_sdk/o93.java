// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.o93 (request-configuration holder (delegated property a, properties b)).
package ads_mobile_sdk;

public final class o93 {
    public static final Object[] b = new Object[1];
    public final Property a = new Property();

    /** Delegated property: keeps the value it is given. */
    public static final class Property {
        public Object value;

        public final void setValue(Object owner, Object property, Object value) {
            this.value = value;
        }
    }
}
