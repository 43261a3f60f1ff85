/*
 * Input-method options in which only the hint locales vary. Every other option is fixed and
 * appears only as constant text in toString. The constructor always assigns LocaleGroup.DEFAULT,
 * so every instance built here carries the same locales. equals and hashCode look only at
 * hintLocales, which keeps them consistent with each other.
 */
package unnamed;

public final class ImeOptions {
    public static final int initialValue;
    public final LocaleGroup hintLocales;


    static {
        initialValue = 0;
        new ImeOptions();
    }

    public ImeOptions() {
        LocaleGroup hintLocales1 = LocaleGroup.DEFAULT;
        this.hintLocales = hintLocales1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImeOptions)) {
            return false;
        } else {
            // Equality is delegated to ObjectUtils.areEqual on the locale groups alone, matching
            // hashCode, which also uses only the locales.
            if (ObjectUtils.areEqual(this.hintLocales, ((ImeOptions) other).hintLocales)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // the other options are fixed, so their share of the hash is a constant
        return this.hintLocales.locales.hashCode() - 532689276;
    }

    @Override
    public String toString() {
        // The fixed options are printed as literals, so this text changes only through
        // hintLocales.
        return "ImeOptions(" +
                "singleLine=" + false +
                ", capitalization=" + "None" +
                ", autoCorrect=" + true +
                ", keyboardType=" + "Text" +
                ", imeAction=" + "Default" +
                ", platformImeOptions=" + null +
                ", hintLocales=" + this.hintLocales +
                ')';
    }
}
