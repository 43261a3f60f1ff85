// Stand-in for the Google Mobile Ads SDK's query compose exception (library internal merged into app code).
package unnamed;

public class QueryComposeException extends Exception {
    public QueryComposeException(String message) {
        super(message);
    }
}
