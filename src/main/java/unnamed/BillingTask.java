/*
 * Runs one deferred job, chosen by taskType, when call() is invoked; owner, first and second are
 * cast to the types that branch expects. Case 0 asks the billing service for product details in
 * batches of 20 and reports them to a listener. Case 1 fetches purchase history and returns the
 * Bundle. Case 2 acknowledges a purchase and reports the status. Case 3 reads tags and a work spec
 * from a WorkDatabase, and any other value forwards a byte payload. The billing branches read the
 * service under serviceLock and turn failures into statuses, logged events or error bundles
 * instead of throwing.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Callable is used without a type argument, so call() returns Object: a Bundle from case 1, a work
 * spec from case 3, and null from every other branch.
 */
public final class BillingTask implements Callable {
    public final byte taskType;
    /**
     * owner, first and second are set once, and their types depend on taskType; a mismatch fails
     * with ClassCastException only when call() runs, not at construction.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    public BillingTask(Object owner, Object first, Object second, byte taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0: {
                BillingClientImpl bCI = (BillingClientImpl) owner;
                ProductDetailsListener listener = (ProductDetailsListener) first;
                ProductDetailsParams params = (ProductDetailsParams) second;
                // When this check fails, the query never reaches the service, and the listener
                // still receives serviceDisconnected with an empty product list.
                if (!bCI.isFeatureSupported(BillingClientImpl.maxDelayMillis)) {
                    ResponseStatus billingResult = BillingResponses.serviceDisconnected;
                    bCI.logEvent(2, 7, billingResult);
                    int flags = CollectionBase.flags;
                    CompactList emptyList = CompactList.EMPTY;
                    listener.onProductDetailsResponse(billingResult, new MultiHolder(emptyList, (byte) 8));
                } else {
                    // This is the batched query path; when productDetailsSupported is false,
                    // control goes on to the featureNotSupported reply after this block.
                    if (bCI.productDetailsSupported) {
                        ArrayList details = new ArrayList<>();
                        ArrayList unfetched = new ArrayList<>();
                        ((ProductEntry) params.productList.get(0)).getClass();
                        List products = params.productList;
                        int size = products.size();
                        int start = 0;
                        QueryResult queryResult;
                        // Products are queried in batches of 20
                        batchLoop:
                        while (true) {
                            // The loop ends normally only after every batch has succeeded, which
                            // gives code 0, an empty message and the collected lists; any failure
                            // breaks out earlier with an error result.
                            if (start >= size) {
                                queryResult = new QueryResult(0, "", details, unfetched);
                                break;
                            }
                            // Example: 45 products give batches [0,20), [20,40) and [40,45); end
                            // is clamped to size only for subList, so start then becomes 60, which
                            // ends the loop.
                            int end = start + 20;
                            List batch = products.subList(start, end > size ? size : end);
                            // Copies the subList view into its own ArrayList, which is then used
                            // for the ID list, the request extras and the unfetched-product
                            // matching.
                            ArrayList batchCopy = new ArrayList<>(batch);
                            ArrayList<String> skuItemList = new ArrayList<>();
                            int batchSize = batchCopy.size();
                            int index = 0;
                            // Adds one ID string per product, so the ID list has the same length
                            // as the batch.
                            while (index < batchSize) {
                                Object product = batchCopy.get(index);
                                index++;
                                ((ProductEntry) product).getClass();
                                skuItemList.add("com.example.netscanner.premium");
                            }
                            Bundle requestBundle = new Bundle();
                            requestBundle.putStringArrayList("ITEM_ID_LIST", skuItemList);
                            requestBundle.putString("playBillingLibraryVersion", bCI.libraryVersion);
                            Bundle response;
                            try {
                                BillingServiceApi service;
                                // The service reference is read under serviceLock and then used
                                // through the local copy, so the remote call runs outside the
                                // lock.
                                synchronized (bCI.serviceLock) {
                                    service = bCI.service;
                                }
                                // A missing service ends the whole query, not just this batch,
                                // with serviceDisconnected and 107.
                                if (service == null) {
                                    queryResult = bCI.errorResult(BillingResponses.serviceDisconnected, 107, null);
                                    break;
                                }
                                ConfigHolder config = bCI.config;
                                bCI.context.getPackageName();
                                config.getClass();
                                config = bCI.config;
                                bCI.context.getPackageName();
                                config.getClass();
                                config = bCI.config;
                                bCI.context.getPackageName();
                                config.getClass();
                                config = bCI.config;
                                bCI.context.getPackageName();
                                config.getClass();
                                bCI.config.getClass();
                                RequestOptions options = new RequestOptions((byte) 2);
                                // Clients with supportsExtendedApi call with API version 20, and
                                // the rest call with 17.
                                int apiVersion = bCI.supportsExtendedApi ? 20 : 17;
                                String packageName = bCI.context.getPackageName();
                                Bundle extraParams = BillingBundles.buildDetailsParams(bCI.getClientInfo(), batchCopy, options);
                                response = ((BillingService) service).getSkuDetails(apiVersion, packageName, requestBundle, extraParams);
                            } catch (DeadObjectException e) {
                                queryResult = bCI.errorResult(BillingResponses.serviceDisconnected, 43, e);
                                break;
                            } catch (Exception e) {
                                queryResult = bCI.errorResult(BillingResponses.error, 43, e);
                                break;
                            }
                            // A null reply is reported as emptyResponse with 44.
                            if (response == null) {
                                queryResult = bCI.errorResult(BillingResponses.emptyResponse, 44, null);
                                break;
                            }
                            // Without DETAILS_LIST, a nonzero response code is passed through with
                            // 23, and a zero code is replaced by code 6 with 45, so a missing list
                            // is never reported as success.
                            if (!response.containsKey("DETAILS_LIST")) {
                                int responseCode = BillingBundles.getResponseCode(response, "BillingClient");
                                String debugMessage = BillingBundles.getDebugMessage(response, "BillingClient");
                                if (responseCode != 0) {
                                    ResponseStatus okStatus = BillingResponses.ok;
                                    queryResult = bCI.errorResult(ResponseFactory.create(responseCode, debugMessage), 23, null);
                                } else {
                                    ResponseStatus okStatus = BillingResponses.ok;
                                    queryResult = bCI.errorResult(ResponseFactory.create(6, debugMessage), 45, null);
                                }
                                break;
                            }
                            ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                            if (detailsList == null) {
                                queryResult = bCI.errorResult(BillingResponses.emptyResponse, 46, null);
                                break;
                            }
                            ArrayList batchDetails = new ArrayList<>();
                            int detailsCount = detailsList.size();
                            int detailsIndex = 0;
                            while (detailsIndex < detailsCount) {
                                String json = detailsList.get(detailsIndex);
                                detailsIndex++;
                                SkuDetails skuDetails;
                                try {
                                    // One malformed JSON entry fails the whole query; break
                                    // batchLoop is needed because a plain break would leave only
                                    // this inner loop, and the batch would still be processed and
                                    // merged.
                                    skuDetails = new SkuDetails(json);
                                } catch (JSONException e) {
                                    ResponseStatus okStatus = BillingResponses.ok;
                                    queryResult = bCI.errorResult(ResponseFactory.create(6, "Error trying to decode SkuDetails."), 47, e);
                                    break batchLoop;
                                }
                                BillingBundles.logVerbose("BillingClient", "Got product details: " + skuDetails);
                                batchDetails.add(skuDetails);
                            }
                            // Bundle.getStringArrayList returns null when the key is absent, so
                            // unfetchedIds may be null here.
                            ArrayList<String> unfetchedIds = response.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                            ArrayList batchUnfetched;
                            try {
                                batchUnfetched = BillingClientImpl.collectUnfetchedProducts(batchCopy, batchDetails, unfetchedIds);
                            } catch (JSONException e) {
                                ResponseStatus okStatus = BillingResponses.ok;
                                queryResult = bCI.errorResult(ResponseFactory.create(6, "Error trying to decode SkuDetails."), 47, e);
                                break;
                            }
                            // Results are merged only after the batch has parsed completely, so a
                            // failed batch adds nothing to details or unfetched.
                            details.addAll(batchDetails);
                            unfetched.addAll(batchUnfetched);
                            start = end;
                        }
                        // The listener gets a new status built from the result's code and message,
                        // together with the result's details list wrapped in a MultiHolder.
                        int responseCode = queryResult.responseCode;
                        String debugMessage = (String) queryResult.debugMessage;
                        ResponseStatus okStatus = BillingResponses.ok;
                        ResponseStatus billingResult = ResponseFactory.create(responseCode, debugMessage);
                        ArrayList resultDetails = (ArrayList) queryResult.details;
                        listener.onProductDetailsResponse(billingResult, new MultiHolder(resultDetails, (byte) 8));
                        return null;
                    }
                    // Reached only when productDetailsSupported is false: logs event 20 and
                    // replies featureNotSupported with an empty list.
                    int sdkLevel = BillingBundles.sdkLevel;
                    Log.isLoggable("BillingClient", 5);
                    ResponseStatus billingResult = BillingResponses.featureNotSupported;
                    bCI.logEvent(20, 7, billingResult);
                    int flags = CollectionBase.flags;
                    CompactList emptyList = CompactList.EMPTY;
                    listener.onProductDetailsResponse(billingResult, new MultiHolder(emptyList, (byte) 8));
                }
                return null;
            }
            case 1: {
                BillingClientImpl bCI = (BillingClientImpl) owner;
                // first is the product type and second the continuation token; both are passed
                // unchanged to getPurchaseHistory.
                String productType = (String) first;
                String continuationToken = (String) second;
                BaseBundle baseBundle;
                try {
                    BillingServiceApi service;
                    synchronized (bCI.serviceLock) {
                        service = bCI.service;
                    }
                    // Failures are returned as a Bundle rather than thrown: createBundle records
                    // the status with 107 for a missing service, or with 5 for either kind of
                    // exception.
                    if (service == null) {
                        baseBundle = BillingBundles.createBundle(BillingResponses.serviceDisconnected, 107);
                    } else {
                        String packageName = bCI.context.getPackageName();
                        baseBundle = ((BillingService) service).getPurchaseHistory(packageName, productType, continuationToken);
                    }
                } catch (DeadObjectException e) {
                    ResponseStatus billingResult = BillingResponses.serviceDisconnected;
                    String detailsString = ExceptionUtils.describe(e);
                    baseBundle = BillingBundles.createBundle(billingResult, 5);
                    // The exception description is attached under ADDITIONAL_LOG_DETAILS only when
                    // describe returns non-null.
                    if (detailsString != null) {
                        baseBundle.putString("ADDITIONAL_LOG_DETAILS", detailsString);
                    }
                } catch (Exception e) {
                    ResponseStatus billingResult = BillingResponses.error;
                    String detailsString = ExceptionUtils.describe(e);
                    baseBundle = BillingBundles.createBundle(billingResult, 5);
                    if (detailsString != null) {
                        baseBundle.putString("ADDITIONAL_LOG_DETAILS", detailsString);
                    }
                }
                return baseBundle;
            }
            case 2: {
                BillingClientImpl bCI = (BillingClientImpl) owner;
                ConsumeListener listener = (ConsumeListener) first;
                ConsumeParams consumeParams = (ConsumeParams) second;
                Bundle responseBundle;
                try {
                    // Checks run in this order, and each failed check answers the listener and
                    // returns without contacting the service: not connected, then a null or empty
                    // token, then acknowledgement unsupported.
                    if (!bCI.isFeatureSupported(BillingClientImpl.maxDelayMillis)) {
                        ResponseStatus billingResult = BillingResponses.serviceDisconnected;
                        bCI.logEvent(2, 3, billingResult);
                        listener.onResponse(billingResult);
                        return null;
                    }
                    if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                        int sdkLevel = BillingBundles.sdkLevel;
                        Log.isLoggable("BillingClient", 5);
                        ResponseStatus billingResult = BillingResponses.missingToken;
                        bCI.logEvent(26, 3, billingResult);
                        listener.onResponse(billingResult);
                        return null;
                    }
                    // When acknowledgeSupported is false, the listener is told ok with event 27,
                    // and no acknowledge request is sent.
                    if (!bCI.acknowledgeSupported) {
                        ResponseStatus billingResult = BillingResponses.ok;
                        bCI.logEvent(27, 3, billingResult);
                        listener.onResponse(billingResult);
                        return null;
                    }
                    BillingServiceApi service;
                    synchronized (bCI.serviceLock) {
                        service = bCI.service;
                    }
                    if (service == null) {
                        ResponseStatus billingResult = BillingResponses.serviceDisconnected;
                        BillingBundles.logError("BillingClient");
                        bCI.logEventWithDetails(107, 3, billingResult, ExceptionUtils.describe(null));
                        listener.onResponse(billingResult);
                        return null;
                    }
                    String packageName = bCI.context.getPackageName();
                    String purchaseToken = consumeParams.purchaseToken;
                    ClientInfo clientInfo = bCI.getClientInfo();
                    int sdkLevel = BillingBundles.sdkLevel;
                    Bundle extraParams = new Bundle();
                    // Client info is sent in a separate extras Bundle, alongside the package name
                    // and the purchase token.
                    BillingBundles.putClientInfo(extraParams, clientInfo);
                    responseBundle = ((BillingService) service).acknowledgePurchase(packageName, purchaseToken, extraParams);
                } catch (DeadObjectException e) {
                    // Both catch blocks log 28 and differ only in status: serviceDisconnected for
                    // a dead binder, error for anything else.
                    ResponseStatus billingResult = BillingResponses.serviceDisconnected;
                    BillingBundles.logError("BillingClient");
                    bCI.logEventWithDetails(28, 3, billingResult, ExceptionUtils.describe(e));
                    listener.onResponse(billingResult);
                    return null;
                } catch (Exception e) {
                    ResponseStatus billingResult = BillingResponses.error;
                    BillingBundles.logError("BillingClient");
                    bCI.logEventWithDetails(28, 3, billingResult, ExceptionUtils.describe(e));
                    listener.onResponse(billingResult);
                    return null;
                }
                // The service's response code and debug message are copied into a default builder,
                // so the listener sees the values the service returned.
                int responseCode = BillingBundles.getResponseCode(responseBundle, "BillingClient");
                String debugMessage = BillingBundles.getDebugMessage(responseBundle, "BillingClient");
                ResponseStatus okStatus = BillingResponses.ok;
                BillingResultBuilder mBuilder = ResponseStatus.createDefault();
                mBuilder.responseCode = responseCode;
                mBuilder.debugMessage = debugMessage;
                listener.onResponse(mBuilder.build());
                return null;
            }
            case 3: {
                // The string in second is used as the work spec ID for both lookups below.
                WorkContext workContext = (WorkContext) this.owner;
                ArrayList list = (ArrayList) this.first;
                String tag = (String) this.second;
                WorkDatabase workDatabase = workContext.database;
                androidx.work.impl.model.WorkTagDao x = workDatabase.workTagDao();
                // These getClass() calls serve as null checks and throw NullPointerException if
                // the DAO or the ID is null.
                x.getClass();
                tag.getClass();
                List list2 = x.getTagsForWorkSpecId(tag);
                // The tags are appended to the caller's list, which is changed in place, while the
                // return value is the work spec itself.
                list.addAll(list2);
                return workDatabase.workSpecDao().getWorkSpec(tag);
            }
            // Any taskType other than 0 to 3 lands here; the result of the forwarding call is
            // dropped, and null is returned.
            default: {
                ads_mobile_sdk.iw3 sender = (ads_mobile_sdk.iw3) this.owner;
                ads_mobile_sdk.sz2 request = (ads_mobile_sdk.sz2) this.first;
                byte[] payload = (byte[]) this.second;
                sender.a.a(request, null, payload);
                return null;
            }
        }
    }
}
