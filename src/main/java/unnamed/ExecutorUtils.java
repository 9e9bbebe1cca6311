/*
 * Holds two shared executors. DIRECT_EXECUTOR runs each task right away on the calling thread.
 * MAIN_THREAD_EXECUTOR posts each task to a Handler on the main looper, so the task runs later on
 * the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorUtils {

    public static final Executor DIRECT_EXECUTOR =
            new Executor() {
                @Override
                public void execute(Runnable runnable) {
                    runnable.run();
                }
            };
    public static final Executor MAIN_THREAD_EXECUTOR =
            new Executor() {

                // The Handler is bound to the main looper explicitly, so it works no matter which
                // thread first loads this class.
                public final Handler handler = new Handler(Looper.getMainLooper());

                @Override
                public void execute(Runnable runnable) {
                    handler.post(runnable);
                }
            };
}
