/*
 * Defines a fixed set of named constants, each pairing a name string with a kind byte, built once
 * in the static initializer, plus two more construction paths that give kind 26 or kind 29. The
 * same name occurs under several kinds, so the field suffix, not the name, tells constants apart.
 * Used as a matcher, an instance checks whether a slice of text equals its name; on a hit it
 * rewrites the match state's flags and returns false. toString gives the bare name for kinds 0 to
 * 25 and the superclass form for any other kind, and construct always throws with the name.
 */
package unnamed;

import android.text.TextUtils;

public final class ConsumeParams extends PrefixMatcher implements CharSequenceMatcher
{
    /**
     * Each constant's field suffix equals the kind byte it is built with in the static block, and
     * its name is the field name without that suffix; for example TINK_2 is built from "TINK" and
     * kind 2.
     */
    public static final ConsumeParams TINK_0;
    public static final ConsumeParams CRUNCHY_0;
    public static final ConsumeParams LEGACY_0;
    public static final ConsumeParams NO_PREFIX_0;
    public static final ConsumeParams SHA1_1;
    public static final ConsumeParams SHA224_1;
    public static final ConsumeParams SHA256_1;
    public static final ConsumeParams SHA384_1;
    public static final ConsumeParams SHA512_1;
    /**
     * TINK, CRUNCHY and NO_PREFIX recur under many kinds, so two constants such as TINK_0 and
     * TINK_2 print the same text and match the same text, and differ only in kind and object
     * identity.
     */
    public static final ConsumeParams TINK_2;
    public static final ConsumeParams CRUNCHY_2;
    public static final ConsumeParams NO_PREFIX_2;
    public static final ConsumeParams TINK_3;
    public static final ConsumeParams CRUNCHY_3;
    public static final ConsumeParams NO_PREFIX_3;
    public static final ConsumeParams TINK_4;
    public static final ConsumeParams CRUNCHY_4;
    public static final ConsumeParams NO_PREFIX_4;
    public static final ConsumeParams TINK_5;
    public static final ConsumeParams CRUNCHY_5;
    public static final ConsumeParams NO_PREFIX_5;
    public static final ConsumeParams TINK_6;
    public static final ConsumeParams CRUNCHY_6;
    public static final ConsumeParams NO_PREFIX_6;
    public static final ConsumeParams SHA256_7;
    public static final ConsumeParams SHA384_7;
    public static final ConsumeParams SHA512_7;
    public static final ConsumeParams IEEE_P1363_8;
    public static final ConsumeParams DER_8;
    public static final ConsumeParams TINK_9;
    public static final ConsumeParams CRUNCHY_9;
    public static final ConsumeParams LEGACY_9;
    public static final ConsumeParams NO_PREFIX_9;
    public static final ConsumeParams TINK_10;
    public static final ConsumeParams CRUNCHY_10;
    public static final ConsumeParams LEGACY_10;
    public static final ConsumeParams NO_PREFIX_10;
    public static final ConsumeParams NONE_11;
    public static final ConsumeParams FULL_11;
    public static final ConsumeParams VERTICAL_12;
    public static final ConsumeParams HORIZONTAL_12;
    public static final ConsumeParams FLAT_13;
    public static final ConsumeParams HALF_OPENED_13;
    public static final ConsumeParams FOLD_14;
    public static final ConsumeParams HINGE_14;
    public static final ConsumeParams TINK_15;
    public static final ConsumeParams CRUNCHY_15;
    public static final ConsumeParams LEGACY_15;
    public static final ConsumeParams NO_PREFIX_15;
    public static final ConsumeParams ENABLED_16;
    public static final ConsumeParams DISABLED_16;
    public static final ConsumeParams DESTROYED_16;
    public static final ConsumeParams TINK_17;
    public static final ConsumeParams NO_PREFIX_17;
    public static final ConsumeParams ASSUME_AES_GCM_18;
    public static final ConsumeParams ASSUME_XCHACHA20POLY1305_18;
    public static final ConsumeParams ASSUME_CHACHA20POLY1305_18;
    public static final ConsumeParams ASSUME_AES_CTR_HMAC_18;
    public static final ConsumeParams ASSUME_AES_EAX_18;
    public static final ConsumeParams ASSUME_AES_GCM_SIV_18;
    public static final ConsumeParams TINK_19;
    public static final ConsumeParams NO_PREFIX_19;
    public static final ConsumeParams UNKNOWN_KEYMATERIAL_20;
    public static final ConsumeParams SYMMETRIC_20;
    public static final ConsumeParams ASYMMETRIC_PRIVATE_20;
    public static final ConsumeParams ASYMMETRIC_PUBLIC_20;
    public static final ConsumeParams REMOTE_20;
    public static final ConsumeParams UNKNOWN_PREFIX_21;
    public static final ConsumeParams TINK_21;
    public static final ConsumeParams LEGACY_21;
    public static final ConsumeParams RAW_21;
    public static final ConsumeParams CRUNCHY_21;
    public static final ConsumeParams WITH_ID_REQUIREMENT_21;
    public static final ConsumeParams TINK_22;
    public static final ConsumeParams CRUNCHY_22;
    public static final ConsumeParams LEGACY_22;
    public static final ConsumeParams NO_PREFIX_22;
    public static final ConsumeParams TINK_23;
    public static final ConsumeParams CRUNCHY_23;
    public static final ConsumeParams LEGACY_23;
    public static final ConsumeParams NO_PREFIX_23;
    public static final ConsumeParams TINK_24;
    public static final ConsumeParams NO_PREFIX_24;
    public static final ConsumeParams TINK_25;
    public static final ConsumeParams CRUNCHY_25;
    public static final ConsumeParams NO_PREFIX_25;
    /**
     * Holds 0 to 25 for the static constants, 26 for the no-argument instance and 29 for the (int,
     * String) instance; toString depends on this split.
     */
    public final byte kind;
    /**
     * Not final, and left null by the no-argument constructor; in that case TextUtils.equals never
     * matches a non-null slice against it, so matches always returns true, and construct throws
     * with a null message.
     */
    public String name;
    /** Billing acknowledgement token (the no-argument instance serves as the billing request). */
    public String purchaseToken;
    
    /**
     * Stores name and kind exactly as given; every constant in the static block is built through
     * it.
     */
    public ConsumeParams(final String name, final byte kind) {
        this.kind = kind;
        this.name = name;
    }
    
    @Override
    public final Object getResult() {
        return this;
    }
    
    @Override
    public final Object construct() {
        // Always throws, and the exception carries name so the caller can tell which constant
        // reached construct; no value is ever returned.
        throw new WrappedException(this.name);
    }
    
    @Override
    public final boolean matches(final CharSequence charSequence, final int start, final int end, final EmojiEntry matchState) {
        // Compares the slice from start (inclusive) to end (exclusive) with name by content. For
        // example, with name "TINK", text "xTINKy", start 1 and end 5, the slice is "TINK", so
        // this is a hit.
        if (TextUtils.equals(charSequence.subSequence(start, end), this.name)) {
            // Keep the two low flag bits, set bit 2 and stop scanning.
            matchState.flags = matchState.flags & 0x3 | 0x4;
            return false;
        }
        // When the slice does not match, matchState is left untouched and true is returned.
        return true;
    }
    
    @Override
    public final String toString() {
        // Kinds 0 through 25 print as the bare name, which is exactly the range the static
        // constants use. Kinds 26, 29 and any other value reach the default branch and use the
        // superclass form.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return this.name;
        }
    }
    
    /**
     * Leaves name null and sets kind 26, which lies outside the 0 to 25 range, so toString falls
     * back to the superclass.
     */
    public ConsumeParams() {
        this.kind = 26;
    }
    
    /**
     * Sets kind to 29 whatever the int argument is; that argument is not stored, and only the name
     * is kept.
     */
    public ConsumeParams(final int kind, final String name) {
        this.kind = 29;
        this.name = name;
    }
    
    static {
        // Runs once when the class is initialised and creates the constants in field order; the
        // fields are final, so they are never replaced.
        TINK_0 = new ConsumeParams("TINK", (byte)0);
        CRUNCHY_0 = new ConsumeParams("CRUNCHY", (byte)0);
        LEGACY_0 = new ConsumeParams("LEGACY", (byte)0);
        NO_PREFIX_0 = new ConsumeParams("NO_PREFIX", (byte)0);
        SHA1_1 = new ConsumeParams("SHA1", (byte)1);
        SHA224_1 = new ConsumeParams("SHA224", (byte)1);
        SHA256_1 = new ConsumeParams("SHA256", (byte)1);
        SHA384_1 = new ConsumeParams("SHA384", (byte)1);
        SHA512_1 = new ConsumeParams("SHA512", (byte)1);
        TINK_2 = new ConsumeParams("TINK", (byte)2);
        CRUNCHY_2 = new ConsumeParams("CRUNCHY", (byte)2);
        NO_PREFIX_2 = new ConsumeParams("NO_PREFIX", (byte)2);
        TINK_3 = new ConsumeParams("TINK", (byte)3);
        CRUNCHY_3 = new ConsumeParams("CRUNCHY", (byte)3);
        NO_PREFIX_3 = new ConsumeParams("NO_PREFIX", (byte)3);
        TINK_4 = new ConsumeParams("TINK", (byte)4);
        CRUNCHY_4 = new ConsumeParams("CRUNCHY", (byte)4);
        NO_PREFIX_4 = new ConsumeParams("NO_PREFIX", (byte)4);
        TINK_5 = new ConsumeParams("TINK", (byte)5);
        CRUNCHY_5 = new ConsumeParams("CRUNCHY", (byte)5);
        NO_PREFIX_5 = new ConsumeParams("NO_PREFIX", (byte)5);
        TINK_6 = new ConsumeParams("TINK", (byte)6);
        CRUNCHY_6 = new ConsumeParams("CRUNCHY", (byte)6);
        NO_PREFIX_6 = new ConsumeParams("NO_PREFIX", (byte)6);
        // SHA256, SHA384 and SHA512 also exist under kind 1; the kind-7 group has no SHA1 or
        // SHA224 entry.
        SHA256_7 = new ConsumeParams("SHA256", (byte)7);
        SHA384_7 = new ConsumeParams("SHA384", (byte)7);
        SHA512_7 = new ConsumeParams("SHA512", (byte)7);
        IEEE_P1363_8 = new ConsumeParams("IEEE_P1363", (byte)8);
        DER_8 = new ConsumeParams("DER", (byte)8);
        TINK_9 = new ConsumeParams("TINK", (byte)9);
        CRUNCHY_9 = new ConsumeParams("CRUNCHY", (byte)9);
        LEGACY_9 = new ConsumeParams("LEGACY", (byte)9);
        NO_PREFIX_9 = new ConsumeParams("NO_PREFIX", (byte)9);
        TINK_10 = new ConsumeParams("TINK", (byte)10);
        CRUNCHY_10 = new ConsumeParams("CRUNCHY", (byte)10);
        LEGACY_10 = new ConsumeParams("LEGACY", (byte)10);
        NO_PREFIX_10 = new ConsumeParams("NO_PREFIX", (byte)10);
        NONE_11 = new ConsumeParams("NONE", (byte)11);
        FULL_11 = new ConsumeParams("FULL", (byte)11);
        VERTICAL_12 = new ConsumeParams("VERTICAL", (byte)12);
        HORIZONTAL_12 = new ConsumeParams("HORIZONTAL", (byte)12);
        FLAT_13 = new ConsumeParams("FLAT", (byte)13);
        HALF_OPENED_13 = new ConsumeParams("HALF_OPENED", (byte)13);
        FOLD_14 = new ConsumeParams("FOLD", (byte)14);
        HINGE_14 = new ConsumeParams("HINGE", (byte)14);
        TINK_15 = new ConsumeParams("TINK", (byte)15);
        CRUNCHY_15 = new ConsumeParams("CRUNCHY", (byte)15);
        LEGACY_15 = new ConsumeParams("LEGACY", (byte)15);
        NO_PREFIX_15 = new ConsumeParams("NO_PREFIX", (byte)15);
        ENABLED_16 = new ConsumeParams("ENABLED", (byte)16);
        DISABLED_16 = new ConsumeParams("DISABLED", (byte)16);
        DESTROYED_16 = new ConsumeParams("DESTROYED", (byte)16);
        TINK_17 = new ConsumeParams("TINK", (byte)17);
        NO_PREFIX_17 = new ConsumeParams("NO_PREFIX", (byte)17);
        ASSUME_AES_GCM_18 = new ConsumeParams("ASSUME_AES_GCM", (byte)18);
        ASSUME_XCHACHA20POLY1305_18 = new ConsumeParams("ASSUME_XCHACHA20POLY1305", (byte)18);
        ASSUME_CHACHA20POLY1305_18 = new ConsumeParams("ASSUME_CHACHA20POLY1305", (byte)18);
        ASSUME_AES_CTR_HMAC_18 = new ConsumeParams("ASSUME_AES_CTR_HMAC", (byte)18);
        ASSUME_AES_EAX_18 = new ConsumeParams("ASSUME_AES_EAX", (byte)18);
        ASSUME_AES_GCM_SIV_18 = new ConsumeParams("ASSUME_AES_GCM_SIV", (byte)18);
        TINK_19 = new ConsumeParams("TINK", (byte)19);
        NO_PREFIX_19 = new ConsumeParams("NO_PREFIX", (byte)19);
        UNKNOWN_KEYMATERIAL_20 = new ConsumeParams("UNKNOWN_KEYMATERIAL", (byte)20);
        SYMMETRIC_20 = new ConsumeParams("SYMMETRIC", (byte)20);
        ASYMMETRIC_PRIVATE_20 = new ConsumeParams("ASYMMETRIC_PRIVATE", (byte)20);
        ASYMMETRIC_PUBLIC_20 = new ConsumeParams("ASYMMETRIC_PUBLIC", (byte)20);
        REMOTE_20 = new ConsumeParams("REMOTE", (byte)20);
        // Kind 21 mixes the common TINK, LEGACY and CRUNCHY names with RAW, UNKNOWN_PREFIX and
        // WITH_ID_REQUIREMENT, which appear under no other kind.
        UNKNOWN_PREFIX_21 = new ConsumeParams("UNKNOWN_PREFIX", (byte)21);
        TINK_21 = new ConsumeParams("TINK", (byte)21);
        LEGACY_21 = new ConsumeParams("LEGACY", (byte)21);
        RAW_21 = new ConsumeParams("RAW", (byte)21);
        CRUNCHY_21 = new ConsumeParams("CRUNCHY", (byte)21);
        WITH_ID_REQUIREMENT_21 = new ConsumeParams("WITH_ID_REQUIREMENT", (byte)21);
        TINK_22 = new ConsumeParams("TINK", (byte)22);
        CRUNCHY_22 = new ConsumeParams("CRUNCHY", (byte)22);
        LEGACY_22 = new ConsumeParams("LEGACY", (byte)22);
        NO_PREFIX_22 = new ConsumeParams("NO_PREFIX", (byte)22);
        TINK_23 = new ConsumeParams("TINK", (byte)23);
        CRUNCHY_23 = new ConsumeParams("CRUNCHY", (byte)23);
        LEGACY_23 = new ConsumeParams("LEGACY", (byte)23);
        NO_PREFIX_23 = new ConsumeParams("NO_PREFIX", (byte)23);
        TINK_24 = new ConsumeParams("TINK", (byte)24);
        NO_PREFIX_24 = new ConsumeParams("NO_PREFIX", (byte)24);
        TINK_25 = new ConsumeParams("TINK", (byte)25);
        CRUNCHY_25 = new ConsumeParams("CRUNCHY", (byte)25);
        NO_PREFIX_25 = new ConsumeParams("NO_PREFIX", (byte)25);
    }
}
