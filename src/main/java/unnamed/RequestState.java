/*
 * Reports a request's ContentValue info and whether it is ready.
 */
package unnamed;

public interface RequestState {
    ContentValue getRequestInfo();

    boolean isReady();
}
