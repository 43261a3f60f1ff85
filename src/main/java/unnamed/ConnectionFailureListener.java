/*
 * Callback interface whose implementers receive a ConnectionFailureInfo through
 * onConnectionFailed.
 */
package unnamed;

public interface ConnectionFailureListener {
	public void onConnectionFailed(ConnectionFailureInfo result);
}
