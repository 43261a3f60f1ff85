// Stand-in for Play Billing's product details query result (code, message, details, unfetched).
package unnamed;

import java.util.ArrayList;

public final class QueryResult {
    public final int responseCode;
    public final Object debugMessage;
    public final Object details;
    public final Object unfetched;

    public QueryResult(int responseCode, String debugMessage, ArrayList details, ArrayList unfetched) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.details = details;
        this.unfetched = unfetched;
    }
}
