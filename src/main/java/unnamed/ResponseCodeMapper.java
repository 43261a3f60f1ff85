/*
 * Static lookup helpers that turn small integer codes into other integers, bytes, names, suffixes
 * or ErrorCode values, plus a few arithmetic and string-building utilities. No method keeps state
 * or calls another in this class. Unknown input is handled in different ways per method. Some
 * return a fallback: 0, the string "null", or null after reporting. Others end in throw null,
 * which raises NullPointerException, so callers must pass only listed codes.
 */
package unnamed;

public abstract class ResponseCodeMapper {
    /**
     * Maps 0 through 13 to one more than the input; for example, 13 gives 14. Inputs of 14,
     * negatives and any other value give 0, so a result of 0 means the input was not recognised.
     */
    public static int toOneBased(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    public static final ErrorCode toAdError(int code) {
        // Every value from 0 to 19 has a case. reportUnexpected and the null return happen only
        // when normalize yields a value outside that range, so callers must check for null.
        switch (ResponseCodeUtil.normalize(code)) {
            case 0: case 7: case 8: case 10: case 11: case 17: case 18: case 19: return ErrorCode.INTERNAL_ERROR;
            case 1: case 5: case 6: return ErrorCode.INVALID_REQUEST;
            case 2: case 12: return ErrorCode.NO_FILL;
            case 3:  return ErrorCode.APP_ID_MISSING;
            case 4:  return ErrorCode.NETWORK_ERROR;
            case 9:  return ErrorCode.AD_RESPONSE_ALREADY_USED;
            case 13: return ErrorCode.INVALID_AD_RESPONSE;
            case 14: return ErrorCode.REQUEST_ID_MISMATCH;
            case 15: return ErrorCode.TIMEOUT;
            case 16: return ErrorCode.CANCELLED;
        }
        ErrorReporter.reportUnexpected();
        return null;
    }

    /**
     * Codes 1 through 7 map to 0 through 6. Code 8 calls ads_mobile_sdk.rk1.a() and then throw
     * null. Any code outside 1 to 8 throws NullPointerException.
     */
    public static final int _getNumber(int i) {
        // 未识别的值没有编号
        if (i == 8) {
            ads_mobile_sdk.rk1.a();
            throw null;
        }
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return 3;
        if (i == 5) return 4;
        if (i == 6) return 5;
        if (i == 7) return 6;
        if (i == 8) return -1;
        throw null;
    }

    /**
     * Follows the same pattern as _getNumber over a shorter range: 1 to 3 give 0 to 2, and 4 goes
     * to rk1.a() and then throw null. Anything else throws.
     */
    public static final int _getNumber$2(int i) {
        // 未识别的值没有编号
        if (i == 4) {
            ads_mobile_sdk.rk1.a();
            throw null;
        }
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return -1;
        throw null;
    }

    /**
     * Follows the same pattern again: 1 to 10 give 0 to 9, and 11 goes to rk1.a() and then throw
     * null. Anything else throws.
     */
    public static final int _getNumber$3(int i) {
        // 未识别的值没有编号
        if (i == 11) {
            ads_mobile_sdk.rk1.a();
            throw null;
        }
        switch (i) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 9;
            case 11: return -1;
        }
        throw null;
    }

    /**
     * Only 1, 2 and 3 have a suffix; any other value throws NullPointerException.
     */
    public static String getSuffixFor(int i) {
        if (i == 1) return "_ac";
        if (i == 2) return "_ai";
        if (i == 3) return "_ar";
        throw null;
    }

    /**
     * Inputs 1 to 16 give 0 to 15, and 17 to 34 give 22 to 39; for example, 17 gives 22. So 16
     * through 21 are never produced, and values outside 1 to 34 throw.
     */
    public static byte toByteCode(int i) {
        switch (i) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 3;
            case 5:  return 4;
            case 6:  return 5;
            case 7:  return 6;
            case 8:  return 7;
            case 9:  return 8;
            case 10: return 9;
            case 11: return 10;
            case 12: return 11;
            case 13: return 12;
            case 14: return 13;
            case 15: return 14;
            case 16: return 15;
            case 17: return 22;
            case 18: return 23;
            case 19: return 24;
            case 20: return 25;
            case 21: return 26;
            case 22: return 27;
            case 23: return 28;
            case 24: return 29;
            case 25: return 30;
            case 26: return 31;
            case 27: return 32;
            case 28: return 33;
            case 29: return 34;
            case 30: return 35;
            case 31: return 36;
            case 32: return 37;
            case 33: return 38;
            case 34: return 39;
        }
        throw null;
    }

    /**
     * Inputs 1 to 10 give the odd numbers 2i - 1, that is 1, 3, up to 19. Inputs 11 to 27 give
     * single bits 2^(i - 10); for example, 11 gives 2 and 27 gives 131072. Anything else throws.
     */
    public static int toFlagMask(int i) {
        switch (i) {
            case 1:  return 1;
            case 2:  return 3;
            case 3:  return 5;
            case 4:  return 7;
            case 5:  return 9;
            case 6:  return 11;
            case 7:  return 13;
            case 8:  return 15;
            case 9:  return 17;
            case 10: return 19;
            case 11: return 2;
            case 12: return 4;
            case 13: return 8;
            case 14: return 16;
            case 15: return 32;
            case 16: return 64;
            case 17: return 128;
            case 18: return 256;
            case 19: return 512;
            case 20: return 1024;
            case 21: return 2048;
            case 22: return 4096;
            case 23: return 8192;
            case 24: return 16384;
            case 25: return 32768;
            case 26: return 65536;
            case 27: return 131072;
        }
        throw null;
    }

    /**
     * This is not a plain offset: 4 gives 4, 5 gives 6, 11 gives 18 and 12 gives 12. So 3, 5 and
     * 13 are never returned. Input 20 gives -1, and values outside 1 to 20 throw.
     */
    public static int toOrdinal(int i) {
        switch (i) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 4;
            case 5:  return 6;
            case 6:  return 7;
            case 7:  return 8;
            case 8:  return 9;
            case 9:  return 10;
            case 10: return 11;
            case 11: return 18;
            case 12: return 12;
            case 13: return 14;
            case 14: return 15;
            case 15: return 16;
            case 16: return 17;
            case 17: return 19;
            case 18: return 20;
            case 19: return 21;
            case 20: return -1;
        }
        throw null;
    }

    /**
     * Inputs 1 to 3 give 0 to 2 and 4 gives -1; anything else throws NullPointerException.
     */
    public static int toSignedIndex(int i) {
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return -1;
        throw null;
    }

    /**
     * Inputs 1 to 4 give 0 to 3 as a byte; anything else throws.
     */
    public static byte toByteOrdinal(int i) {
        if (i == 1) return 0;
        if (i == 2) return 1;
        if (i == 3) return 2;
        if (i == 4) return 3;
        throw null;
    }

    /**
     * For example, value 1 has 31 leading zeros, so factor 2 and base 70 give 70 - 62 = 8. Value 0
     * counts 32 leading zeros, and any negative value counts 0.
     */
    public static int subtractScaledLeadingZeros(int value, int factor, int base) {
        return base - Integer.numberOfLeadingZeros(value) * factor;
    }

    /**
     * Multiplies before dividing, so a product past the int range wraps first. The division
     * truncates toward zero, and a denominator of 0 throws ArithmeticException. For example, (7,
     * 3, 2, 1, 5) gives 21 / 2 = 10, plus 1 is 11, which is above the floor of 5.
     */
    public static int scaledWithFloor(int value, int numerator, int denominator, int offset, int min) {
        return Math.max(value * numerator / denominator + offset, min);
    }

    /**
     * The prefix comes first in the result even though value is the first parameter, so
     * concatInt(5, "id") gives "id5".
     */
    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Returns the builder unfinished so the caller can append more before calling toString.
     */
    public static StringBuilder builderWith(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * For example, ("w=", 3, ", h=", 4, "") builds w=3, h=4.
     */
    public static StringBuilder builderWithTwo(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Adds first and second to the value SizeCalculator.computeSize returns for value.
     */
    public static int computeSizePlus(int value, int first, int second) {
        return SizeCalculator.computeSize(value) + first + second;
    }

    /**
     * Names cover 1 through 34; 0 and anything above 34 throw NullPointerException instead of
     * returning a default.
     */
    public static String getMethodName(int i) {
        switch (i) {
            case 1:
                return "API_METHOD_UNSPECIFIED";
            case 2:
                return "LAUNCH_BILLING_FLOW";
            case 3:
                return "ACKNOWLEDGE_PURCHASE";
            case 4:
                return "CONSUME_ASYNC";
            case 5:
                return "IS_FEATURE_SUPPORTED";
            case 6:
                return "START_CONNECTION";
            case 7:
                return "QUERY_PRODUCT_DETAILS_ASYNC";
            case 8:
                return "QUERY_SKU_DETAILS_ASYNC";
            case 9:
                return "QUERY_PURCHASES_ASYNC";
            case 10:
                return "QUERY_PURCHASES";
            case 11:
                return "QUERY_PURCHASE_HISTORY_ASYNC";
            case 12:
                return "END_CONNECTION";
            case 13:
                return "GET_BILLING_CONFIG_ASYNC";
            case 14:
                return "IS_ALTERNATIVE_BILLING_ONLY_AVAILABLE_ASYNC";
            case 15:
                return "CREATE_ALTERNATIVE_BILLING_ONLY_REPORTING_DETAILS_ASYNC";
            case 16:
                return "SHOW_ALTERNATIVE_BILLING_ONLY_INFORMATION_DIALOG";
            case 17:
                return "IS_EXTERNAL_OFFER_AVAILABLE_ASYNC";
            case 18:
                return "CREATE_EXTERNAL_OFFER_REPORTING_DETAILS_ASYNC";
            case 19:
                return "SHOW_EXTERNAL_OFFER_INFORMATION_DIALOG";
            case 20:
                return "START_BILLING_OVERRIDE_SERVICE_CONNECTION";
            case 21:
                return "END_BILLING_OVERRIDE_SERVICE_CONNECTION";
            case 22:
                return "GET_BILLING_OVERRIDE";
            case 23:
                return "GET_BILLING_CONFIG_DELEGATION_ASYNC";
            case 24:
                return "SHOW_IN_APP_MESSAGES";
            case 25:
                return "LAUNCH_REDEEM_CODE_FLOW";
            case 26:
                return "PURCHASES_UPDATED_BROADCAST";
            case 27:
                return "IS_BILLING_PROGRAM_AVAILABLE_ASYNC";
            case 28:
                return "LAUNCH_EXTERNAL_OFFER_FLOW";
            case 29:
                return "CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC";
            case 30:
                return "INITIALIZE";
            case 31:
                return "LAUNCH_EXTERNAL_LINK";
            case 32:
                return "LAUNCH_SUBSCRIPTION_MANAGEMENT_ACTION_FLOW";
            case 33:
                return "SHOW_BILLING_PROGRAM_INFORMATION_DIALOG";
            case 34:
                return "GET_BILLING_CHOICE_INFO_ASYNC";
        }
        throw null;
    }

    /**
     * Unknown codes do not throw here. The default returns the four-letter string "null", not a
     * null reference, so a null check will not catch it.
     */
    public static String getErrorName(int i) {
        switch (i) {
            case 1:
                return "INTERNAL_ERROR";
            case 2:
                return "INVALID_REQUEST";
            case 3:
                return "NO_FILL";
            case 4:
                return "APP_ID_MISSING";
            case 5:
                return "NETWORK_ERROR";
            case 6:
                return "INVALID_AD_UNIT_ID";
            case 7:
                return "INVALID_AD_SIZE";
            case 8:
                return "MEDIATION_SHOW_ERROR";
            case 9:
                return "NOT_READY";
            case 10:
                return "AD_RESPONSE_ALREADY_USED";
            case 11:
                return "APP_NOT_FOREGROUND";
            case 12:
                return "INTERNAL_SHOW_ERROR";
            case 13:
                return "MEDIATION_NO_FILL";
            case 14:
                return "INVALID_AD_RESPONSE";
            case 15:
                return "REQUEST_ID_MISMATCH";
            case 16:
                return "TIMEOUT";
            case 17:
                return "CANCELLED";
            case 18:
                return "WEB_VIEW_DESTROYED_ERROR";
            case 19:
                return "ADAPTER_INITIALIZATION_ERROR";
            case 20:
                return "INVALID_DATA_URL";
            default:
                return "null";
        }
    }

    /**
     * Only 1 to 3 have names; other values give the string "null", as in getErrorName.
     */
    public static String getRewardTypeName(int i) {
        if (i == 1) {
            return "CLICK";
        } else {
            if (i == 2) {
                return "IMPRESSION";
            }
            if (i == 3) {
                return "REWARD";
            }
            return "null";
        }
    }

    /**
     * Maps 1 to 3 to names and anything else to the string "null". Code 2 here and code 1 in
     * getRewardTypeName both give CLICK, but the two tables are separate.
     */
    public static String getActionName(int i) {
        if (i == 1) {
            return "UNDEFINED";
        } else {
            if (i == 2) {
                return "CLICK";
            }
            if (i == 3) {
                return "NOTIFICATION_CLICK";
            }
            return "null";
        }
    }

    // Message builders used by ApkSigningUtils.kt.
    public static String joinWithInt(String prefix, int value, String suffix) {
        // String concatenation prints value in decimal: ("len ", 3, " bytes") gives "len 3 bytes".
        return prefix + value + suffix;
    }

    public static String joinAll(String first, int second, String third, int fourth, String fifth) {
        // Works like joinWithInt with two numbers; for example, ("a", 1, "b", 2, "c") gives
        // "a1b2c".
        return first + second + third + fourth + fifth;
    }
}
