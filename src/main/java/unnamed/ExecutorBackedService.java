/*
 * Holds the executor it was built with, fixed for its lifetime.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorBackedService {

    public final Executor executor;

    public ExecutorBackedService(Executor executor) {
        this.executor = executor;
    }
}
