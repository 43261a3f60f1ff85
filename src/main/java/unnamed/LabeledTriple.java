/*
 * Immutable, serializable value holding a label, a url and a settings object. equals compares all
 * three null-safely, and hashCode folds their hashes with the usual multiplier 31, counting a null
 * field as 0. toString renders the three as "(label, url, settings)".
 */
package unnamed;

import java.io.Serializable;

public final class LabeledTriple implements Serializable {
    public final ads_mobile_sdk.q9 settings;
    public final String label, url;

    public LabeledTriple(String label, String url, ads_mobile_sdk.q9 settings) {
        this.label = label;
        this.url = url;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabeledTriple) {
                LabeledTriple other = (LabeledTriple) obj;
                if (ObjectUtils.areEqual(label, other.label) && ObjectUtils.areEqual(url, other.url) && ObjectUtils.areEqual(settings, other.settings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = label;
        // All fields null gives (0 * 31 + 0) * 31 + 0 = 0, so such triples always share a hash.
        int labelHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = url;
        int urlHash = (labelHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        ads_mobile_sdk.z11 settingsValue = settings;
        return urlHash + (settingsValue != null ? settingsValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + label + ", " + url + ", " + settings + ")";
    }
}
