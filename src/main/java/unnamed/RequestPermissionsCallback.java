/*
 * Callback that gets permission result arrays with an Orientation value.
 */
package unnamed;

public interface RequestPermissionsCallback {
	void onRequestPermissionsResult(int count, int[] values, Orientation mode, int[] results);
}
