// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Event ids reported by the signal engine. */
public enum is0 {
    EVENT_ID_DG_ENGINE_NULL_HANDLE,
    EVENT_ID_DG_ENGINE_COMPOSE_STATE,
    EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS,
    EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE
}
