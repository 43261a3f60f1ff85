/*
 * Holds one shared instance built from Optional.empty(), reused wherever requests pass no value.
 */
package unnamed;

import java.util.Optional;

public abstract class EmptyOptionalHolder {
   public static final ads_mobile_sdk.ok1 EMPTY = ads_mobile_sdk.ok1.a(Optional.empty());
}
