/*
 * Operations and state checks on requests; isPaused is the only check that takes no Request.
 */
package unnamed;

public interface RequestCallbacks {
    public boolean add (Request request);
    public void remove (Request request);
    public void pause (Request request);
    public boolean isPaused ();
    public boolean isResumed (Request request);
    public boolean isCancelled (Request request);
}
