/*
 * Callback for reporting work done as a count out of a total.
 */
package unnamed;

public interface ProgressListener {
	void onProgress(int progress, int total);
}
