package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** MAC address checks; also merged library statics (kotlin lastIndex/listOf, WorkManager runQuery). */
public final class MacAddressUtils {

    /** The locally-administered bit (0x02 of the first octet) is set, e.g. "da:a1:19:..". */
    public static boolean isLocallyAdministered(String mac) {
        if (mac == null || mac.length() < 2) {
            return false;
        }
        try {
            return (Integer.parseInt(mac.substring(0, 2), 16) & 0x02) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Private (randomized) Wi-Fi MACs are locally administered. */
    public static boolean isRandomized(String mac) {
        return isLocallyAdministered(mac);
    }

    /** Placeholder MACs that name no device: all zeros, broadcast, Android's 02:00:00:00:00:00. */
    public static boolean isIgnoredMac(String mac) {
        if (mac == null) {
            return true;
        }
        String normalized = mac.toLowerCase(Locale.ROOT).replace('-', ':');
        return normalized.equals("00:00:00:00:00:00") || normalized.equals("ff:ff:ff:ff:ff:ff")
                || normalized.equals("02:00:00:00:00:00");
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List listOf(Object[] elements) {
        return elements.length > 0 ? new ArrayList(Arrays.asList(elements)) : new ArrayList();
    }

    // Used by ApkSigningUtils.kt.
    public static <T> ArrayList<T> toMutableList(T[] elements) {
        return new ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** Runs block on db, inside a transaction when inTransaction is set. */
    public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, Runnable block) {
        if (inTransaction) {
            db.runInTransaction(block);
        } else {
            block.run();
        }
        return null;
    }

    /** WorkManager's DBUtil.performBlocking: runs the block on the database, in a transaction when asked. */
    public static Object runQuery(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        if (!inTransaction || !(database instanceof RoomDatabase)) {
            return block.invoke(database);
        }
        RoomDatabase room = (RoomDatabase) database;
        room.beginTransaction();
        try {
            Object result = block.invoke(database);
            room.setTransactionSuccessful();
            return result;
        } finally {
            room.endTransaction();
        }
    }
}
