/*
 * Runs a full-quality request and a thumbnail request as one request. It is running or failed
 * exactly when the full request is. Calls from the two child requests are told apart by comparing
 * the requester with full or thumb. An optional parent is asked first and is given this
 * coordinator in its place. Both full and thumb must be set before any other method is called.
 */
package unnamed;

/** A coordinator that coordinates thumbnail and full quality requests together. */
public class ThumbnailRequestCoordinator implements RequestCallbacks, Request {
  public final RequestCallbacks parent;
  public Request full;
  public Request thumb;
  public boolean isStarted;

  public ThumbnailRequestCoordinator() {
    this(null /*parent*/);
  }

  public ThumbnailRequestCoordinator(RequestCallbacks parent) {
    this.parent = parent;
  }

  @Override public void begin() {
    full.begin();
    thumb.begin();
  }

  @Override
  public void clear() {
    isStarted = false;
    thumb.clear();
    full.clear();
  }

  @Override
  public void pause(Request requester) {
    // A pause coming from the thumbnail is ignored. Any other pause also clears a thumbnail that
    // has not finished.
    if (requester.equals(thumb)) {
      return;
    }
    if (parent != null) {
      parent.pause(this);
    }
    if (!thumb.isComplete()) {
      thumb.clear();
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    return full.isAnyResourceSet() || thumb.isAnyResourceSet();
  }

  @Override
  public boolean add(Request requester) {
    // Once the full request has a resource, only the full request may set one, so a late thumbnail
    // cannot replace it.
    return (parent == null || parent.add(this))
        && (requester.equals(full) || !full.isAnyResourceSet());
  }

  @Override
  public void remove(Request requester) {
    if (!requester.equals(full)) {
      return;
    }
    if (parent != null) {
      parent.remove(this);
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    boolean isCoordinator = o instanceof ThumbnailRequestCoordinator;
    if (isCoordinator) {
      Request thumb = this.thumb;
      Request otherThumb = ((ThumbnailRequestCoordinator) o).thumb;
      Request full = this.full;
      Request otherFull = ((ThumbnailRequestCoordinator) o).full;
      return ((full == null) ? (otherFull == null) : (full.isEquivalentTo(otherFull)))
          && ((thumb == null) ? (otherThumb == null) : (thumb.isEquivalentTo(otherThumb)));
    }
    return false;
  }

  @Override
  public boolean isRunning() {
    return full.isRunning();
  }

  @Override
  public boolean isComplete() {
    return full.isComplete() || thumb.isComplete();
  }

  @Override
  public boolean isFailed() {
    return full.isFailed();
  }

  @Override
  public void run() {
    isStarted = true;
    // The thumbnail starts only while the full result is incomplete and the thumbnail is not
    // already running.
    if (!full.isComplete() && !thumb.isRunning()) {
      thumb.run();
    }
    if (isStarted && !full.isRunning()) {
      full.run();
    }
  }

  @Override
  public boolean isResumed(Request requester) {
    // Only the full request counts as resumed, and never once any resource has been set.
    return (parent == null || parent.isResumed(this)) && requester.equals(full) && !isPaused();
  }

  @Override
  public boolean isPaused() {
    return (parent != null && parent.isPaused()) || isAnyResourceSet();
  }

  @Override
  public boolean isCancelled(Request requester) {
    return (parent == null || parent.isCancelled(this)) && requester.equals(full);
  }
}
