/*
 * Base class whose subclasses each handle one Event passed to handle.
 */
package unnamed;

public abstract class RequestHandler {
	public abstract void handle(Event event);
}
