/*
 * Holds a request's session id, priority, params and callbacks, exposes them through
 * ResultProvider, and on dispatch passes the session's current state to resultCallback.
 */
package unnamed;

import java.util.Map;

public final class RequestCallbackHolder implements ResultProvider {
    public final ResultCallback resultCallback;

    public final Session session;

    public final int sessionId;

    public final int priority;

    public final Map params;

    public final Headers callback;

    public RequestCallbackHolder(int sessionId, int priority, Map params, final Headers callback, final ResultCallback resultCallback, final Session session) {
        this.sessionId = sessionId;
        this.priority = priority;
        this.params = params;
        this.callback = callback;
        this.resultCallback = resultCallback;
        this.session = session;
    }

    @Override
    public final int getSessionId() {
        return this.sessionId;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    /**
     * Reads session.state when dispatch runs, not at construction, so it sees any change made in
     * between.
     */
    @Override
    public final void dispatch() {
        this.resultCallback.invoke(this.session.state);
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    /**
     * Returns the callback field, while dispatch invokes only resultCallback.
     */
    @Override
    public final ResultCallback getCallback() {
        return this.callback;
    }
}
