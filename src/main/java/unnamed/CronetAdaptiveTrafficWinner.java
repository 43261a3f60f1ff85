/*
 * A plain enum of three outcomes, unknown, main and fallback, with no extra state.
 */
package unnamed;

public enum CronetAdaptiveTrafficWinner
{
    CRONET_ADAPTIVE_TRAFFIC_WINNER_UNKNOWN, 
    CRONET_ADAPTIVE_TRAFFIC_WINNER_MAIN, 
    CRONET_ADAPTIVE_TRAFFIC_WINNER_FALLBACK;
}
