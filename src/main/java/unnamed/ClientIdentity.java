/*
 * Value object that pairs a name with an enabled flag. equals and hashCode depend only on name and
 * enabled, because every other element they compare or hash is a constant. So two instances with
 * the same name and flag are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity {
    public final String name;
    public final boolean enabled;

    public ClientIdentity(String str, boolean enabled) {
        Cam16Matrices.checkNotNull(str);
        this.name = str;
        Cam16Matrices.checkNotNull("com.google.android.gms");
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClientIdentity)) return false;
        ClientIdentity otherId = (ClientIdentity) obj;
        if (!ObjectsUtil.equal(this.name, otherId.name)) return false;
        if (!ObjectsUtil.equal("com.google.android.gms", "com.google.android.gms")) return false;
        if (!ObjectsUtil.equal(null, null)) return false;
        return this.enabled == otherId.enabled;
    }

    @Override
    public final int hashCode() {
        Object[] keys = new Object[]{
                this.name,
                "com.google.android.gms",
                null,
                4225,
                this.enabled
        };
        return Arrays.hashCode(keys);
    }

    @Override
    public final String toString() {
        String localName = this.name;
        if (localName == null) {
            Cam16Matrices.failNull(null);
            // throw null raises NullPointerException, and it runs only if failNull returns.
            throw null;
        }
        return localName;
    }
}
