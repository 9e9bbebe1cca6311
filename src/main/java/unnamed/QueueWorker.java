package unnamed;

/**
 * Meant to own a thread, because run() returns only when the thread is interrupted.
 */
public class QueueWorker implements Runnable {
    public final ActiveResources taskQueue;

    public QueueWorker(ActiveResources taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override
    public void run() {
        ActiveResources resources = taskQueue;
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
