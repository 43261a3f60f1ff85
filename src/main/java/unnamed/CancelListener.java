/*
 * A dialog cancel listener. On cancel it launches an SDK task built around its owner, using the
 * owner's field b as the launch target.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
   public final ads_mobile_sdk.qm0 owner;

   public CancelListener(ads_mobile_sdk.qm0 owner) {
      this.owner = owner;
   }

   public final void onCancel(DialogInterface dialog) {
      ads_mobile_sdk.qm0 host = this.owner;
      ads_mobile_sdk.f34.a(host.b, null, new ads_mobile_sdk.cm0(host, null, (byte) 0), 3);
   }
}
