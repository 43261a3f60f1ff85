/*
 * Checks that the Play Store package (com.android.vending) is installed, enabled and signed with
 * an expected certificate. isPlayStoreInstalled looks up the package and passes its signatures to
 * isPlayStoreSignatureValid, which compares each certificate's SHA-256 digest with fixed values.
 * Each failing path logs its reason through LOG and returns false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PlayStoreChecker {
   public static final ew3 LOG = new ew3();

   public static boolean isPlayStoreInstalled(Context context) {
      ew3 log = LOG;
      Signature[] signatures;
      try {
         if (!context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
            log.e("Play Store package is disabled.");
            return false;
         }
         // Flag 64 is GET_SIGNATURES; a missing package in either lookup lands in the same catch.
         signatures = context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures;
      } catch (PackageManager.NameNotFoundException e) {
         log.e("Play Store package is not found.");
         return false;
      }

      return PlayStoreChecker.isPlayStoreSignatureValid(signatures);
   }

   public static boolean isPlayStoreSignatureValid(Signature[] signatures) {
      ew3 log = LOG;
      // A null or empty signature array is logged as unsigned and rejected.
      if (signatures != null && signatures.length != 0) {
         ArrayList certs = new ArrayList();
         int index = 0;
         int len = signatures.length;

         while(index < len) {
            byte[] certBytes = signatures[index].toByteArray();
            String digest = "";

            try {
               MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
               sha256.update(certBytes);
               // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one line that uses '-'
               // and '_' and has no trailing '='.
               digest = Base64.encodeToString(sha256.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
               // The digest stays empty and is still reported below.
            }

            certs.add(digest);
            // The first matching certificate returns true, so one accepted digest is enough even
            // when other signatures differ.
            if ("8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M".equals(digest)) {
               return true;
            }

            // The second digest counts only on builds whose tags contain dev-keys or test-keys.
            String tags = Build.TAGS;
            if ((tags.contains("dev-keys") || tags.contains("test-keys"))
                  && "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA".equals(digest)) {
               return true;
            }

            ++index;
         }

         // Joins the collected digests with ", " for the log, so two certificates print as "[d1,
         // d2]".
         StringBuilder joined = new StringBuilder();
         Iterator iterator = certs.iterator();
         if (iterator.hasNext()) {
            while(true) {
               joined.append((CharSequence)iterator.next());
               if (!iterator.hasNext()) {
                  break;
               }

               joined.append((CharSequence)", ");
            }
         }

         log.e("Play Store package certs are not valid. Found these sha256 certs: [" + joined.toString() + "].");
         return false;
      } else {
         log.e("Play Store package is not signed -- possibly self-built package. Could not verify.");
         return false;
      }
   }
}
