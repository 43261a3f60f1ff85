// Stand-in for the backend a DelegatingSource forwards to (library internal merged into app code).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Backend {
    public Record record;

    public abstract Object request(String str, ComponentFactory componentFactory, Continuation continuation);
}
