/*
 * Receives asynchronous billing callbacks for one request of a BillingManager and routes each
 * outcome back into it. Every callback first checks that its requestId is still the manager's
 * current request or generation, so answers to superseded requests are dropped. The tag byte picks
 * what handleProductDetails does: tag 2 turns the first returned product into flow parameters and
 * launches the purchase flow, and any other tag stores that product's formatted price.
 * handlePurchaseUpdate handles the result of a finished flow, and a() forwards a purchase query's
 * list or error code.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BillingResponseHandler implements yd2 {
   /**
    * Selects the branch of handleProductDetails: 2 launches a purchase flow and any other value
    * saves the price. a() and handlePurchaseUpdate ignore it.
    */
   public final byte $tag;
   public final BillingManager controller;
   public final int requestId;

   public BillingResponseHandler(BillingManager controller, int requestId, byte tag) {
      this.$tag = tag;
      this.controller = controller;
      this.requestId = requestId;
   }

   @Override
   public final void a(ResponseStatus status, List purchases) {
      int requestId = this.requestId;
      BillingManager controller = this.controller;
      // Responses for any request other than the manager's latest are dropped without effect.
      if (controller.isLatestRequest(requestId)) {
         int responseCode = status.responseCode;
         // A nonzero code goes to handleError; only code 0 passes the list on to handlePurchases.
         if (responseCode != 0) {
            controller.handleError(responseCode);
         } else {
            controller.handlePurchases(purchases);
         }
      }
   }

   public final void handleProductDetails(ResponseStatus status, MultiHolder multiHolder) {
      byte tag = this.$tag;
      int requestId = this.requestId;
      BillingManager controller = this.controller;
      switch (tag) {
         case 2: {
            if (controller.isLatestRequest(requestId)) {
               int responseCode = status.responseCode;
               if (responseCode != 0) {
                  controller.handleError(responseCode);
               } else {
                  List products = (List) multiHolder.value;
                  // An empty product list counts as an error and reaches handleError with code 4,
                  // not as a success.
                  if (products.isEmpty()) {
                     controller.handleError(4);
                  } else {
                     wc2 prod = (wc2) products.get(0);
                     // Collects the product, plus the offer token as the second value when the
                     // product has an offer with a non-null token; otherwise secondary stays
                     // unset.
                     TaggedHolder detailsBuilder = new TaggedHolder((byte)9, false);
                     detailsBuilder.primary = prod;
                     if (prod.a() != null) {
                        prod.a().getClass();
                        String offerToken = prod.a().offerToken;
                        if (offerToken != null) {
                           detailsBuilder.secondary = offerToken;
                        }
                     }
                     if ((wc2)detailsBuilder.primary == null) {
                        ErrorReporter.reportMissingValue("ProductDetails is required for constructing ProductDetailsParams.");
                     } else {
                        List params = Collections.singletonList(new hp(detailsBuilder));
                        ArrayList paramList = new ArrayList(params);
                        boolean isEmpty = paramList.isEmpty();
                        if (!isEmpty) {
                           // Every entry must be non-null before the purchase flow is built.
                           Iterator iterator = paramList.iterator();
                           boolean nullCheckFailed = false;
                           while (iterator.hasNext()) {
                              hp productParam = (hp) iterator.next();
                              if (productParam == null) {
                                 ErrorReporter.reportInvalidArgument("ProductDetailsParams cannot be null.");
                                 nullCheckFailed = true;
                                 break;
                              }
                           }
                           if (!nullCheckFailed) {

                              ip flowParamsBuilder = new ip();
                              // Set to true when the first entry's optString("packageName") is
                              // non-empty; isEmpty is already known to be false on this path.
                              flowParamsBuilder.a = !isEmpty && !((hp) paramList.get(0)).a.b.optString("packageName").isEmpty();
                              flowParamsBuilder.b = new ComposeType((byte) 10);
                              flowParamsBuilder.d = new ArrayList<>();
                              int cachedCount = ImmutableArray.count;
                              flowParamsBuilder.c = ImmutableArray.copyOf(paramList.toArray());
                              // The flow is launched through billingFlow.t0 and its code is
                              // checked at once. Code 0 leaves the flow running, code 7 clears
                              // flowStarted and calls checkPending, and any other code goes to
                              // handleError.
                              int billingResult = controller.billingFlow.t0(controller.client, flowParamsBuilder).responseCode;
                              if (billingResult != 7) {
                                 if (billingResult != 0) {
                                    controller.handleError(billingResult);
                                 }
                              } else {
                                 controller.flowStarted = false;
                                 controller.checkPending();
                              }

                           }
                        } else {
                           ErrorReporter.reportInvalidArgument("Details of the products must be provided.");
                        }
                     }
                  }
               }
            }
            break;
         }
         default: {
            if (controller.isLatestRequest(requestId)) {
               int responseCode = status.responseCode;
               // The price is stored only when there is a first product with an offer, but
               // resetConnection() runs after success and error alike.
               if (responseCode == 0) {
                  List products = (List) multiHolder.value;
                  if (!products.isEmpty()) {
                     wc2 prod = (wc2) products.get(0);
                     if (prod != null) {
                        ProductOffer offer = prod.a();
                        if (offer != null) {
                           String removePrice = offer.formattedPrice;

                           // The price is written with apply(), so the disk write happens
                           // asynchronously and this callback does not wait for it.
                           SharedPreferences prefs = DeviceRepository.getPreferences(controller.preferences.context);
                           SharedPreferences.Editor edit = prefs.edit();
                           edit.putString("remove_ads_price", removePrice);
                           edit.apply();
                        }
                     }
                  }
               } else {
                  controller.handleError(responseCode);
               }
               controller.resetConnection();
            }
            break;
         }
      }
   }

   /**
    * Ignored once the controller is disposed or once a newer connection has changed generation.
    */
   public final void handlePurchaseUpdate(ResponseStatus status, List purchases) {
      BillingManager controller = this.controller;
      if (!controller.disposed) {
         int requestId = this.requestId;
         int generation = controller.generation;
         if (requestId == generation) {
            // flowStarted is cleared before the result is examined, so every accepted update ends
            // the flow state, whatever its outcome.
            controller.flowStarted = false;
            int responseCode = status.responseCode;
            // Code 0 with a null list is rewritten to 6 and reported as an error, code 1 notifies
            // the listener with 5 and resets the connection, code 7 runs checkPending, and every
            // other code goes to handleError. For example, (0, null) ends in handleError(6).
            if (responseCode != 0 || purchases == null) {
               if (responseCode != 1) {
                  if (responseCode == 0) {
                     responseCode = 6;
                  }
                  if (responseCode != 7) {
                     controller.handleError(responseCode);
                  } else {
                     controller.checkPending();
                  }
               } else {
                  controller.notifyListener(5);
                  controller.resetConnection();
               }
            } else {
               purchases.size();
               // An empty successful list only runs checkPending and leaves the connection as it
               // is.
               if (purchases.isEmpty()) {
                  controller.checkPending();
               } else {
                  Iterator iterator = purchases.iterator();
                  while (iterator.hasNext()) {
                     PurchaseRecord purchase = (PurchaseRecord) iterator.next();
                     // Only the first valid purchase is handled, and the early return skips
                     // resetConnection() in that case.
                     if (purchase != null && BillingManager.hasPremiumPurchase(purchase)) {
                        controller.handlePurchase(purchase, false);
                        return;
                     }
                  }

                  // Reached only when no entry passed hasPremiumPurchase, which includes lists
                  // made only of nulls.
                  controller.resetConnection();
               }
            }

         }
      }
   }
}
