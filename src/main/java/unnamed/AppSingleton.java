/*
 * Creates one shared AppSingleton on first request. getInstance builds it while holding the shared
 * lock, and the volatile field lets other threads see the finished object.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AppSingleton {
    public static final Object lock = new Object();
    public static volatile AppSingleton instance;

    public AppSingleton() {
        List<Object> persistentServices = Collections.emptyList();
    }



    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // A second null check stops two threads that both passed the first check from each
                // building an instance.
                if (instance == null)
                    instance = new AppSingleton();
            }
        }
        return instance;
    }

}
