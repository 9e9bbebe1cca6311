package unnamed;

/**
 * Meant to own a thread, because run() returns only when the thread is interrupted.
 */
public class QueueWorker implements Runnable {
    public final ActiveResources resources;

    public QueueWorker(ActiveResources resources) {
        this.resources = resources;
    }

    @Override
    public void run() {
        // Blocks on the reference queue and cleans up every reference it hands out.
        while (true) {
            try {
                while (true) {
                    // Each reference is processed in the order the queue hands it out.
                    resources.cleanupResource(
                            (ActiveResources.ResourceWeakReference) resources.resourceQueue.remove());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
